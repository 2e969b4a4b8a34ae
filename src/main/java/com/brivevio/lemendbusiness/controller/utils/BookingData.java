/*
 * Holds the details of one booking as mutable fields, almost all of them strings, so the whole set
 * can pass between Android components as a Parcelable. CommonBookingUtil keeps one shared
 * instance, which callers fill through the setters. writeToParcel flattens every field in a fixed
 * order. The protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two sequences must stay aligned field for field. The vhlModel field is reachable
 * through two accessor pairs: getVhlModel/setVhlModel and getVhlSubSubMain/setVhlSubSubMain.
 */
package com.brivevio.lemendbusiness.controller.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookingData implements Parcelable {

    /**
     * Every String field starts as an empty string, so a new object returns "" rather than null
     * until a value is set. After unparceling, each field holds exactly what was written, which is
     * null if a setter had stored null.
     */
    private String bookingType = "";

    private String tripType = "";
    private String cityFrom = "";
    private String cityTo = "";
    /**
     * Unlike the string fields, this list has no default and stays null until setCityBetween runs.
     * writeStringList and createStringArrayList carry a null list across a parcel as null.
     */
    private List<String> cityBetween;
    private String noOfPassanger = "";
    private String nationality = "";
    private String pickDate = "";
    private String pickTime = "";
    private String returnDate = "";
    private String returnTime = "";
    private String totalVehicles = "";
    private String vehlPrefrence = "";
    private String vhlType = "";
    private String vhlBrand = "";
    private String vhlModel = "";
    private String vhlYear = "";
    private String vhlColor = "";
    private String totalKm = "";
    private String extraKm = "";
    private String extraDayInRupee = "";
    private String minHours = "";
    private String minKm = "";
    private String extraHours = "";
    private String taxInclude = "";
    private String tollInclude = "";
    private String carriesInclude = "";
    private String packagePrice = "";
    /**
     * This is the one boolean field. It starts false and is parceled as a single byte rather than
     * as a string.
     */
    private boolean isTruckSelected = false;
    private String pickupAddress = "";
    private String dropAddress = "";
    private String paymentCollectedFrom = "";
    private String doYouTakenFromCustomer = "";
    private String isAgreed = "";

    /**
     * Leaves all fields at their declared defaults: empty strings, a null city list and a false
     * truck flag.
     */
    public BookingData() {
    }

    public String getVhlModel() {
        return vhlModel;
    }

    public void setVhlModel(String vhlModel) {
        this.vhlModel = vhlModel;
    }

    public String getVhlYear() {
        return vhlYear;
    }

    public void setVhlYear(String vhlYear) {
        this.vhlYear = vhlYear;
    }

    public boolean isTruckSelected() {
        return isTruckSelected;
    }

    public void setTruckSelected(boolean truckSelected) {
        isTruckSelected = truckSelected;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public String getCityFrom() {
        return cityFrom;
    }

    public void setCityFrom(String cityFrom) {
        this.cityFrom = cityFrom;
    }

    public String getCityTo() {
        return cityTo;
    }

    public void setCityTo(String cityTo) {
        this.cityTo = cityTo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits the returned list changes
     * this object's city list.
     */
    public List<String> getCityBetween() {
        return cityBetween;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * here.
     */
    public void setCityBetween(List<String> cityBetween) {
        this.cityBetween = cityBetween;
    }

    public String getNoOfPassanger() {
        return noOfPassanger;
    }

    public void setNoOfPassanger(String noOfPassanger) {
        this.noOfPassanger = noOfPassanger;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPickDate() {
        return pickDate;
    }

    public void setPickDate(String pickDate) {
        this.pickDate = pickDate;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getTotalVehicles() {
        return totalVehicles;
    }

    public void setTotalVehicles(String totalVehicles) {
        this.totalVehicles = totalVehicles;
    }

    public String getVehlPrefrence() {
        return vehlPrefrence;
    }

    public void setVehlPrefrence(String vehlPrefrence) {
        this.vehlPrefrence = vehlPrefrence;
    }

    public String getVhlType() {
        return vhlType;
    }

    public void setVhlType(String vhlType) {
        this.vhlType = vhlType;
    }

    public String getVhlBrand() {
        return vhlBrand;
    }

    public void setVhlBrand(String vhlBrand) {
        this.vhlBrand = vhlBrand;
    }

    /**
     * Returns vhlModel, the same value getVhlModel returns; no separate field stands behind this
     * name.
     */
    public String getVhlSubSubMain() {
        return vhlModel;
    }

    /**
     * Also writes vhlModel, so this setter and setVhlModel overwrite each other and whichever runs
     * last wins.
     */
    public void setVhlSubSubMain(String vhlModel) {
        this.vhlModel = vhlModel;
    }

    public String getVhlColor() {
        return vhlColor;
    }

    public void setVhlColor(String vhlColor) {
        this.vhlColor = vhlColor;
    }

    public String getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(String totalKm) {
        this.totalKm = totalKm;
    }

    public String getExtraKm() {
        return extraKm;
    }

    public void setExtraKm(String extraKm) {
        this.extraKm = extraKm;
    }

    public String getExtraDayInRupee() {
        return extraDayInRupee;
    }

    public void setExtraDayInRupee(String extraDayInRupee) {
        this.extraDayInRupee = extraDayInRupee;
    }

    public String getMinHours() {
        return minHours;
    }

    public void setMinHours(String minHours) {
        this.minHours = minHours;
    }

    public String getMinKm() {
        return minKm;
    }

    public void setMinKm(String minKm) {
        this.minKm = minKm;
    }

    public String getExtraHours() {
        return extraHours;
    }

    public void setExtraHours(String extraHours) {
        this.extraHours = extraHours;
    }

    public String getTaxInclude() {
        return taxInclude;
    }

    public void setTaxInclude(String taxInclude) {
        this.taxInclude = taxInclude;
    }

    public String getTollInclude() {
        return tollInclude;
    }

    public void setTollInclude(String tollInclude) {
        this.tollInclude = tollInclude;
    }

    public String getCarriesInclude() {
        return carriesInclude;
    }

    public void setCarriesInclude(String carriesInclude) {
        this.carriesInclude = carriesInclude;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public String getPaymentCollectedFrom() {
        return paymentCollectedFrom;
    }

    public void setPaymentCollectedFrom(String paymentCollectedFrom) {
        this.paymentCollectedFrom = paymentCollectedFrom;
    }

    public String getDoYouTakenFromCustomer() {
        return doYouTakenFromCustomer;
    }

    public void setDoYouTakenFromCustomer(String doYouTakenFromCustomer) {
        this.doYouTakenFromCustomer = doYouTakenFromCustomer;
    }

    public String getIsAgreed() {
        return isAgreed;
    }

    public void setIsAgreed(String isAgreed) {
        this.isAgreed = isAgreed;
    }

    /**
     * Returns the same Creator instance that is held in the CREATOR field.
     */
    public static Parcelable.Creator<BookingData> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag the
     * Parcelable interface defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields by position, with no names or tags. The Parcel constructor must therefore read
     * the same types in exactly this order. Adding, removing or moving a field here without the
     * same change there shifts every later value into the wrong field. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookingType);
        dest.writeString(this.tripType);
        dest.writeString(this.cityFrom);
        dest.writeString(this.cityTo);
        // The list is written with a length prefix, or -1 for null, so the reader rebuilds a new
        // list of the same strings.
        dest.writeStringList(this.cityBetween);
        dest.writeString(this.noOfPassanger);
        dest.writeString(this.nationality);
        dest.writeString(this.pickDate);
        dest.writeString(this.pickTime);
        dest.writeString(this.returnDate);
        dest.writeString(this.returnTime);
        dest.writeString(this.totalVehicles);
        dest.writeString(this.vehlPrefrence);
        dest.writeString(this.vhlType);
        dest.writeString(this.vhlBrand);
        dest.writeString(this.vhlModel);
        dest.writeString(this.vhlYear);
        dest.writeString(this.vhlColor);
        dest.writeString(this.totalKm);
        dest.writeString(this.extraKm);
        dest.writeString(this.extraDayInRupee);
        dest.writeString(this.minHours);
        dest.writeString(this.minKm);
        dest.writeString(this.extraHours);
        dest.writeString(this.taxInclude);
        dest.writeString(this.tollInclude);
        dest.writeString(this.carriesInclude);
        dest.writeString(this.packagePrice);
        // Encoded as 1 or 0; the constructor maps any non-zero byte back to true.
        dest.writeByte(this.isTruckSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.pickupAddress);
        dest.writeString(this.dropAddress);
        dest.writeString(this.paymentCollectedFrom);
        dest.writeString(this.doYouTakenFromCustomer);
        dest.writeString(this.isAgreed);
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, overwriting every declared
     * default with the value read, in the same sequence as the writes.
     */
    protected BookingData(Parcel in) {
        this.bookingType = in.readString();
        this.tripType = in.readString();
        this.cityFrom = in.readString();
        this.cityTo = in.readString();
        // Returns a fresh ArrayList, or null when a null list was written, matching
        // writeStringList above.
        this.cityBetween = in.createStringArrayList();
        this.noOfPassanger = in.readString();
        this.nationality = in.readString();
        this.pickDate = in.readString();
        this.pickTime = in.readString();
        this.returnDate = in.readString();
        this.returnTime = in.readString();
        this.totalVehicles = in.readString();
        this.vehlPrefrence = in.readString();
        this.vhlType = in.readString();
        this.vhlBrand = in.readString();
        this.vhlModel = in.readString();
        this.vhlYear = in.readString();
        this.vhlColor = in.readString();
        this.totalKm = in.readString();
        this.extraKm = in.readString();
        this.extraDayInRupee = in.readString();
        this.minHours = in.readString();
        this.minKm = in.readString();
        this.extraHours = in.readString();
        this.taxInclude = in.readString();
        this.tollInclude = in.readString();
        this.carriesInclude = in.readString();
        this.packagePrice = in.readString();
        this.isTruckSelected = in.readByte() != 0;
        this.pickupAddress = in.readString();
        this.dropAddress = in.readString();
        this.paymentCollectedFrom = in.readString();
        this.doYouTakenFromCustomer = in.readString();
        this.isAgreed = in.readString();
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR. The framework uses it
     * to rebuild objects from a parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<BookingData> CREATOR = new Parcelable.Creator<BookingData>() {
        @Override
        public BookingData createFromParcel(Parcel source) {
            return new BookingData(source);
        }

        @Override
        public BookingData[] newArray(int size) {
            // The returned array holds only nulls, and the caller fills its entries.
            return new BookingData[size];
        }
    };
}
