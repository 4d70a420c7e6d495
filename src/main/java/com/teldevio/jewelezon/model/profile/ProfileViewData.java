/*
 * Gson maps one profile reply into an outer object with a status flag and two nested blocks of
 * like shape, one per kind of user; a caller checks the status, then reads whichever block has
 * data. Both nested classes have only fields and getters, so the profile cannot change after
 * parsing except through the product lists their getters return. The International block takes
 * camel-case keys and also the snake_case ones used by National, so either reply form fills it.
 */
package com.teldevio.jewelezon.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile. A national user's data is in national, another user's in international; the
 * other block is null or empty. All values are boxed, so an empty block has only null fields.
 */
public class ProfileViewData {
    /**
     * Unboxing this with if (getStatus()) throws NullPointerException when the key was missing;
     * Boolean.TRUE.equals(getStatus()) treats null as false.
     */
    @SerializedName("status")
    private Boolean status;
    /**
     * Test the block for null before calling its getters, since a reply for the other kind of user
     * may omit it.
     */
    @SerializedName("national")
    private National national;
    @SerializedName("international")
    private International international;

    public Boolean getStatus() {
        return status;
    }

    public National getNational() {
        return national;
    }

    public International getInternational() {
        return international;
    }

    /**
     * isregistered is "0" for an unregistered user. The logo URL is imgUrl + "/" + logoProfile and a
     * product image is product_img_url + "/" + product_image.
     */
    public static class National {
        /**
         * Text, not a number, so compare ids with equals.
         */
        @SerializedName("userId")
        private String userId;
        @SerializedName("isregistered")
        private String isregistered;
        /**
         * Boxed like status, so it is null when the key is missing and needs a null check before
         * unboxing.
         */
        @SerializedName("is_national")
        private Boolean is_national;
        @SerializedName("userName")
        private String userName;
        @SerializedName("companyName")
        private String companyName;
        @SerializedName("emailId")
        private String emailId;
        @SerializedName("mobileNumber")
        private String mobileNumber;
        @SerializedName("address")
        private String address;
        @SerializedName("additionalInfo")
        private String additionalInfo;
        @SerializedName("businessType")
        private String businessType;
        @SerializedName("categoryOfJewellery")
        private String categoryOfJewellery;
        /**
         * Count as text such as "12"; Integer.parseInt turns that into 12 but throws
         * NumberFormatException on null or non-numeric text.
         */
        @SerializedName("review_count")
        private String review_count;
        /**
         * Average as text such as "4.5"; Float.parseFloat(null) throws NullPointerException, so
         * check for null first.
         */
        @SerializedName("avg_sum_rating")
        private String avg_sum_rating;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("logoProfile")
        private String logoProfile;
        @SerializedName("full_cover_photo")
        private String full_cover_photo;
        @SerializedName("product_img_url")
        private String product_img_url;
        /**
         * Declared as ArrayList here but as List in International, so code shared by both blocks
         * should accept a List.
         */
        @SerializedName("product_list")
        private ArrayList<DataProductList> product_list;

        public String getUserId() {
            return userId;
        }

        public String getIsregistered() {
            return isregistered;
        }

        public Boolean getIs_national() {
            return is_national;
        }

        public String getUserName() {
            return userName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getAdditionalInfo() {
            return additionalInfo;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCategoryOfJewellery() {
            return categoryOfJewellery;
        }

        public String getReview_count() {
            return review_count;
        }

        public String getAvg_sum_rating() {
            return avg_sum_rating;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLogoProfile() {
            return logoProfile;
        }

        public String getFull_cover_photo() {
            return full_cover_photo;
        }

        public String getProduct_img_url() {
            return product_img_url;
        }

        /**
         * Returns the parsed list itself, so changes through it are seen by every holder of this
         * profile.
         */
        public ArrayList<DataProductList> getProduct_list() {
            return product_list;
        }
    }

    /**
     * The same data as National under other names, plus businessName. The National key names are
     * accepted too.
     */
    public static class International {
        @SerializedName("userId")
        private String userId;
        @SerializedName("isregistered")
        private String isregistered;
        @SerializedName("is_national")
        private Boolean is_national;
        @SerializedName("userName")
        private String userName;
        @SerializedName("companyName")
        private String companyName;
        /**
         * Only this block has businessName; National has no field for it.
         */
        @SerializedName("businessName")
        private String businessName;
        @SerializedName("emailId")
        private String emailId;
        @SerializedName("mobileNumber")
        private String mobileNumber;
        @SerializedName("address")
        private String address;
        @SerializedName("additionalInfo")
        private String additionalInfo;
        @SerializedName("businessType")
        private String businessType;
        @SerializedName("categoryOfJewellery")
        private String categoryOfJewellery;
        /**
         * Either key fills this field; if a reply had both, the one later in the JSON wins, so
         * {"reviewCount":"3","review_count":"5"} gives "5".
         */
        @SerializedName(value = "reviewCount", alternate = "review_count")
        private String reviewCount;
        @SerializedName(value = "avgSumRating", alternate = "avg_sum_rating")
        private String avgSumRating;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("logoProfile")
        private String logoProfile;
        @SerializedName(value = "fullCoverPhoto", alternate = "full_cover_photo")
        private String fullCoverPhoto;
        /**
         * Either productImgUrl or product_img_url fills this; the product image URL is built from
         * it in the same way as in National.
         */
        @SerializedName(value = "productImgUrl", alternate = "product_img_url")
        private String productImgUrl;
        /**
         * Gson fills this declared List with an ArrayList; with neither key present it stays null,
         * not empty.
         */
        @SerializedName(value = "productList", alternate = "product_list")
        private List<DataProductList> productList;

        public String getUserId() {
            return userId;
        }

        public String getIsregistered() {
            return isregistered;
        }

        /**
         * Reads the same is_national key as National, with no alternate name.
         */
        public Boolean getIs_national() {
            return is_national;
        }

        public String getUserName() {
            return userName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getAdditionalInfo() {
            return additionalInfo;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCategoryOfJewellery() {
            return categoryOfJewellery;
        }

        /**
         * Getter names follow the camel-case fields, so moving a screen from National to
         * International means calls such as getReview_count become getReviewCount.
         */
        public String getReviewCount() {
            return reviewCount;
        }

        public String getAvgSumRating() {
            return avgSumRating;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLogoProfile() {
            return logoProfile;
        }

        public String getFullCoverPhoto() {
            return fullCoverPhoto;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public List<DataProductList> getProductList() {
            return productList;
        }
    }
}
