/*
 * Holds one trip's eight text values, set once through the constructor and only read back through
 * getters; nothing is parsed, checked or changed, so any value may be null or empty exactly as
 * given.
 */
package com.model;

/**
 * One trip as ViewTripActivity reads it from the server and TripAdapter shows it.
 */
public class Trip {
    /**
     * Every value is a String, ids, codes and statuses included, so number handling and
     * comparisons are left to whoever reads them.
     */
    private String tripId, vehicleNo, source, destination, driverMobileNo, consentStatus, statusTurnOff, statusCode;

    /**
     * All eight parameters share one type, so passing two of them in swapped order still compiles
     * and silently stores them under the wrong getters.
     */
    public Trip(String tripId, String vehicleNo, String source, String destination, String driverMobileNo, String consentStatus, String statusTurnOff, String statusCode) {
        this.tripId = tripId;
        this.vehicleNo = vehicleNo;
        this.source = source;
        this.destination = destination;
        this.driverMobileNo = driverMobileNo;
        this.consentStatus = consentStatus;
        this.statusTurnOff = statusTurnOff;
        this.statusCode = statusCode;
    }

    public String getTripId() {
        return tripId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getSource() {
        return source;
    }

    public String getDestination() {
        return destination;
    }

    public String getDriverMobileNo() {
        return driverMobileNo;
    }

    public String getConsentStatus() {
        return consentStatus;
    }

    public String getStatusTurnOff() {
        return statusTurnOff;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
