/*
 * Gson fills the seller profile from the detail reply. It reads contact fields, a business
 * address, a second address set under b-prefixed keys, company text, bank details, banner, logo
 * and the categories dealt in. Every field is a String except dealsInSubCat. With getters only,
 * the object is read-only once parsed, and any omitted key stays null.
 */
package com.brivevio.lemendbusiness.model.seller_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The seller's details as selleredit stores them; the keys are the names of selleredit's parts.
 */
public class Seller {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Field numbering runs one ahead of the keys: key address fills address1 and key address1
     * fills address2. The same shift holds for baddress and baddress1 below, so keep the
     * SerializedName values when renaming fields.
     */
    @SerializedName("address")
    @Expose
    private String address1;
    @SerializedName("address1")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * The field names read bddress, without the a, while the keys read baddress; only the key
     * matters to Gson.
     */
    @SerializedName("baddress")
    @Expose
    private String bddress1;
    @SerializedName("baddress1")
    @Expose
    private String bddress2;
    @SerializedName("bcity")
    @Expose
    private String bcity;
    @SerializedName("bstate")
    @Expose
    private String bstate;
    @SerializedName("bpincode")
    @Expose
    private String bpincode;
    @SerializedName("companyname")
    @Expose
    private String companyname;
    @SerializedName("aboutus")
    @Expose
    private String aboutus;
    /**
     * Bank fields keep the snake-case names of their keys. They are held as text, so any leading
     * zeros the server sends in an account number or code are kept.
     */
    @SerializedName("bank_acc_no")
    @Expose
    private String bank_acc_no;
    @SerializedName("bank_name")
    @Expose
    private String bank_name;
    @SerializedName("acc_name")
    @Expose
    private String acc_name;
    @SerializedName("ifsc_code")
    @Expose
    private String ifsc_code;
    @SerializedName("acc_type")
    @Expose
    private String acc_type;
    @SerializedName("sellerbanner")
    @Expose
    private String sellerbanner;
    @SerializedName("sellerlogo")
    @Expose
    private String sellerlogo;
    /**
     * deals_in_cat is a single id string, while deals_in_sub_cat is a list of DealsInCat objects,
     * each holding a category_id. The two are read with different shapes.
     */
    @SerializedName("deals_in_cat")
    @Expose
    private String dealsInMaincatId;
    @SerializedName("deals_in_sub_cat")
    @Expose
    private List<DealsInCat> dealsInSubCat;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }

    public String getBddress1() {
        return bddress1;
    }

    public String getBddress2() {
        return bddress2;
    }

    public String getBcity() {
        return bcity;
    }

    public String getBstate() {
        return bstate;
    }

    public String getBpincode() {
        return bpincode;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getAboutus() {
        return aboutus;
    }

    public String getBank_acc_no() {
        return bank_acc_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAcc_name() {
        return acc_name;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getAcc_type() {
        return acc_type;
    }

    public String getSellerbanner() {
        return sellerbanner;
    }

    public String getSellerlogo() {
        return sellerlogo;
    }

    public String getDealsInMaincatId() {
        return dealsInMaincatId;
    }

    public List<DealsInCat> getDealsInSubCat() {
        return dealsInSubCat;
    }
}
