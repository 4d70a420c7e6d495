/*
 * Holds one search hit as seventeen string fields, each with a plain getter and setter and no
 * other logic, so whatever fills the object decides every value. Instances are then kept in the
 * search result list that the product list screen reads, and a screen can change a value there
 * later.
 */
package com.teldevio.jewelezon.model.search;


/**
 * One product found by a search, filled field by field from the reply. The image URL is
 * image_path + "/" + product_image; is_favorite is "1" for a favourite.
 */
public class DataSearch {
    /**
     * No field has an initializer, so every value a caller never sets stays null.
     */
    private String id;
    private String category_id;
    private String product_category;
    private String user_id;
    private String product_name;
    private String location_country;
    private String location_city;
    /**
     * Price as text, exactly as set; no number or currency format is applied, so arithmetic needs
     * parsing first.
     */
    private String total_price;
    private String additional_info;
    private String product_image;
    private String userName;
    private String emailId;
    private String mobileNumber;
    private String companyName;
    private String countryId;
    private String image_path;
    private String is_favorite;

    public String getId() {
        return id;
    }

    /**
     * Like every setter here, stores the value as is, with no trimming, check or copy.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getProduct_category() {
        return product_category;
    }

    public void setProduct_category(String product_category) {
        this.product_category = product_category;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getLocation_country() {
        return location_country;
    }

    public void setLocation_country(String location_country) {
        this.location_country = location_country;
    }

    public String getLocation_city() {
        return location_city;
    }

    public void setLocation_city(String location_city) {
        this.location_city = location_city;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    /**
     * Only the file name; getImage_path supplies the part before the slash.
     */
    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getImage_path() {
        return image_path;
    }

    /**
     * A trailing slash here gives a double slash in the image URL: path "p/" and image "a.jpg"
     * make "p//a.jpg".
     */
    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    /**
     * Stores the flag as given, so a screen can change it after a favourite is added or removed;
     * only "1" reads as a favourite.
     */
    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }
}
