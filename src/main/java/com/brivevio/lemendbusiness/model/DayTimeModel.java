/*
 * Holds a day name, an interval and a HashSet of slot strings kept by reference, so later changes
 * to that set show here. Duplicate slots collapse to one and iteration order is unspecified.
 */
package com.brivevio.lemendbusiness.model;

import java.util.HashSet;

/**
 * One open day of a service with its time slots.
 */
public class DayTimeModel {

    private String dayName;
    private String interval;
    private HashSet<String> timeSlot;

    public DayTimeModel(String dayName, String interval, HashSet<String> timeSlot) {
        this.dayName = dayName;
        this.interval = interval;
        this.timeSlot = timeSlot;
    }

    public String getDayName() {
        return dayName;
    }

    public HashSet<String> getTimeSlot() {
        return timeSlot;
    }
}
