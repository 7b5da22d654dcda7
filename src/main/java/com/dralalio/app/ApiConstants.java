/*
 * Holds the server base addresses, two timeout numbers and the string names used as request and
 * response field keys, grouped by subject into nested classes. Every field is public, static and
 * not final, so any code can reassign it while the app runs.
 */
package com.dralalio.app;

public class ApiConstants {

    /**
     * The two base URLs differ only in scheme, and every endpoint in Endpoints is built from the
     * https one.
     */
    public static String httpsBaseUrl = "https://shipments.example/api/";
    public static String httpBaseUrl = "http://shipments.example/api/";

    public static int connectTimeout = 5000;

    public static int readTimeout = 3000;


    public static class Endpoints {
        public static String loginUrl = httpsBaseUrl + "login";

        /**
         * Only tripUrl ends in a slash, so text appended to it forms a further path segment:
         * ".../api/trip/" plus "12" gives ".../api/trip/12".
         */
        public static String tripUrl = httpsBaseUrl + "trip/";

        public static String viewTripsUrl = httpsBaseUrl + "trip/view_trips";

        public static String addTripUrl = httpsBaseUrl + "trip/add";

        public static String getTransportersUrl = httpsBaseUrl + "trip/get_transporters";

    }


    /**
     * The two result values, kept apart from the key names in the other nested classes.
     */
    public static class ResultKeys {
        public static String successValue = "success";
        public static String errorValue = "error";
    }

    public static class LoginKeys {

        public static String emailKey = "email";

        public static String passwordKey = "password";

        /**
         * LoginKeys also carries "tripid", which has no underscore, unlike the "trip_status" style
         * used in TripKeys.
         */
        public static String tripIdKey = "tripid";
    }

    public static class TripKeys {
        public static String idKey = "id";

        public static String vehicleNumKey = "vehicle_num";

        public static String originKey = "origin";

        public static String destinationKey = "destination";

        public static String driverNumKey = "driver_num";

        public static String tripStatusKey = "trip_status";

        public static String consentKey = "consent";

        public static String consentStatusKey = "consent_status";

        public static String consentCheckKey = "consent_check";

        public static String driverNameKey = "driver_name";

        public static String receiptNumKey = "receipt_num";

        public static String locationSourceKey = "location_source";

        public static String startTimeKey = "start_time";

        public static String cronIntervalKey = "cron_interval";

        public static String nightModeKey = "night_mode";

        public static String transporterNameKey = "transporter_name";

    }

    public static class TransporterKeys {
        public static String transNameKey = "trans_name";

        public static String transIdKey = "trans_id";

    }

    /**
     * Several keys here repeat values from TripKeys, such as "origin", "vehicle_num" and
     * "driver_name", but as separate fields, so reassigning one class's field leaves the other's
     * unchanged.
     */
    public static class ShipmentKeys {

        public static String originKey = "origin";

        public static String latitudeKey = "latitude";

        public static String longitudeKey = "longitude";

        public static String destinationKey = "destination";

        /**
         * The destination coordinates have their own keys, while the origin pair uses plain
         * "latitude" and "longitude".
         */
        public static String latitudeDestinationKey = "latitude_destination";

        public static String longitudeDestinationKey = "longitude_destination";

        public static String vehicleNumKey = "vehicle_num";

        public static String transporterNameKey = "transporter_name";

        public static String driverNameKey = "driver_name";

        public static String driverNumKey = "driver_num";

        public static String altNumKey = "alt_num";

        public static String cleanerNumKey = "cleaner_num";

        public static String receiptNumKey = "receipt_num";

        public static String remarkKey = "remark";

        public static String invoiceNumKey = "invoice_num";

        public static String shipmentNumKey = "shipment_num";

        public static String containerNumKey = "container_num";

        public static String isSmartphoneKey = "is_smartphone";

        public static String cronTimeKey = "cron_time";

        public static String nightModeKey = "night_mode";

        public static String emailKey = "email";

        public static String passwordKey = "password";

    }
}
