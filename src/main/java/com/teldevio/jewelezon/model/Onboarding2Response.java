/*
 * Maps a JSON reply holding a message, a status flag and a nested data object onto Java fields
 * through Gson. Each field is bound to its JSON key by @SerializedName, so renaming a Java field
 * does not change the key it reads. @Expose only matters when the Gson instance is built to skip
 * fields without that annotation; here every field carries it.
 */
package com.teldevio.jewelezon.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Onboarding2Response {


    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Static nested class so Gson can create it without an outer instance; every value is kept as
     * a String, even the count-like no_of_year and level_completed.
     */
    public static class Data {

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("no_of_year")
        @Expose
        private String noOfYear;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNoOfYear() {
            return noOfYear;
        }

        public void setNoOfYear(String noOfYear) {
            this.noOfYear = noOfYear;
        }

        /**
         * Returns a field declared further down; Gson matches fields by annotation, not by where
         * they sit in the class.
         */
        public String getAdditionalInfo() {
            return additionalInfo;
        }

        public void setAdditionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
        }

        public String getTradeReference() {
            return tradeReference;
        }

        public void setTradeReference(String tradeReference) {
            this.tradeReference = tradeReference;
        }

        public String getTradeReferenceTwo() {
            return tradeReferenceTwo;
        }

        public void setTradeReferenceTwo(String tradeReferenceTwo) {
            this.tradeReferenceTwo = tradeReferenceTwo;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getCategoryOfJewellery() {
            return categoryOfJewellery;
        }

        public void setCategoryOfJewellery(String categoryOfJewellery) {
            this.categoryOfJewellery = categoryOfJewellery;
        }

        public String getSelectionPlan() {
            return selectionPlan;
        }

        public void setSelectionPlan(String selectionPlan) {
            this.selectionPlan = selectionPlan;
        }

        public String getLevelCompleted() {
            return levelCompleted;
        }

        public void setLevelCompleted(String levelCompleted) {
            this.levelCompleted = levelCompleted;
        }

        /**
         * The token is passed through as the raw string from the reply.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * These fields are declared after their accessors but are still read and written by Gson
         * under the keys named here.
         */
        @SerializedName("additional_info")
        @Expose

        private String additionalInfo;
        @SerializedName("trade_reference")
        @Expose
        private String tradeReference;
        @SerializedName("trade_reference_two")
        @Expose
        private String tradeReferenceTwo;
        @SerializedName("business_type")
        @Expose
        private String businessType;
        @SerializedName("category_of_jewellery")
        @Expose
        private String categoryOfJewellery;
        @SerializedName("selection_plan")
        @Expose
        private String selectionPlan;
        @SerializedName("level_completed")
        @Expose
        private String levelCompleted;
        @SerializedName("token")
        @Expose
        private String token;
    }
}
