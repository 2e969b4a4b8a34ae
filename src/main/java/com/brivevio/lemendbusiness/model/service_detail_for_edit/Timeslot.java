/*
 * Groups the slot entries for one day: Gson reads the dayname key and the nested timeslot array,
 * turning each element into a Timeslot_.
 */
package com.brivevio.lemendbusiness.model.service_detail_for_edit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Timeslot {

    @SerializedName("dayname")
    @Expose
    private String dayname;
    /**
     * Null when the day has no timeslot key, so check before iterating.
     */
    @SerializedName("timeslot")
    @Expose
    private List<Timeslot_> timeslot = null;

    public String getDayname() {
        return dayname;
    }

    public void setDayname(String dayname) {
        this.dayname = dayname;
    }

    public List<Timeslot_> getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(List<Timeslot_> timeslot) {
        this.timeslot = timeslot;
    }

}
