/*
 * Shows trips in a RecyclerView: the adapter keeps the list it was given, inflates one row per
 * holder and fills each row in bindTrip. Binding cuts the address out of the source and
 * destination strings by fixed character offsets. It then shows at most one consent label and at
 * most one status label. Clicks go from each holder to whatever listener the adapter holds at
 * click time, along with the row's adapter position.
 */
package com.dortatia;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.Trip;
import com.ixbeza.dralalio.R;

import java.util.ArrayList;

public class TripAdapter extends RecyclerView.Adapter {
    private OnItemClickListener itemClickListener;
    /**
     * The caller's list itself, not a copy; getItemCount and bindTrip read it on each call.
     */
    ArrayList<Trip> trips;
    private Context context;


    public TripAdapter(Context context, ArrayList<Trip> trips) {
        this.trips = trips;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        return trips.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every holder is a TripViewHolder, which is what lets
        // onBindViewHolder cast without a check.
        return createHolder(parent, viewType);

    }


    public TripViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the row, because RecyclerView attaches it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.viewtripadapter, parent, false);
        return new TripViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTrip((TripViewHolder) holder, position);
    }


    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /*
    * Method for setting UI and data in fields
    * */
    public void bindTrip(TripViewHolder holder, int position) {
        final Trip trip = trips.get(position);
        Log.i("JORDAN=>TRIP_ID", trip.getTripId());

        holder.tripIdText.setText(trip.getTripId());
        holder.driverMobileText.setText(trip.getDriverMobileNo());
        holder.vehicleNoText.setText(trip.getVehicleNo());
        String sourcePoint = trip.getSource();
        Log.i("JRD=>SOURCE", sourcePoint);
        Log.i("SAM", "Source" + " ==> " + sourcePoint);

        try {
            // Point strings are comma separated: latitude, longitude, address
            int lat1keyStart = 2;
            // Worked example: for the source ["12.3","45.6","Main St"] the first comma is at 7, so
            // the latitude is characters 2 to 6, 12.3. The offsets of 2 and 1 skip the bracket and
            // quotes around the value.
            int lat1indexStart = sourcePoint.indexOf(",");
            int lat1keyEnd = lat1indexStart - 1;
            String lat_1 = sourcePoint.substring(lat1keyStart, lat1keyEnd);
            Log.i("SAM", "Latitude 1" + " => " + lat_1);

            // The longitude starts two past that comma, at 9, and ends one before the next comma,
            // at 13, giving 45.6. Latitude and longitude are only logged.
            int lng1keyStart = lat1indexStart + 2;
            String lng_1 = sourcePoint.substring(lng1keyStart, sourcePoint.indexOf(",", lng1keyStart) - 1);
            Log.i("SAM", "Longitude 1" + " => " + lng_1);

            // The address runs from after the second comma to the length less two, so commas inside it
            // are kept. For the example: 16 to 25 - 2 gives Main St. With fewer than two commas an
            // index goes negative, substring throws and the place is left blank.
            int add1startIndex = sourcePoint.indexOf(",", lng1keyStart) + 2;
            int add1endIndex = sourcePoint.length() - 2;
            String add_1 = sourcePoint.substring(add1startIndex, add1endIndex);

            Log.i("SAM", "Address ==> " + add_1);
            holder.sourceText.setText(add_1);
        } catch (IndexOutOfBoundsException e) {
            holder.sourceText.setText("");
        }

        String destinationPoint = trip.getDestination();

        try {
            // Same offsets as for the source; each point has its own try, so a bad destination
            // blanks only its own field.
            String lat_2 = destinationPoint.substring(2, destinationPoint.indexOf(",") - 1);
            int lat2indexStart = destinationPoint.indexOf(",");
            Log.i("SAM", "Latitude 12" + " => " + lat_2);

            int lng2keyStart = lat2indexStart + 2;
            String lng_2 = destinationPoint.substring(lng2keyStart, destinationPoint.indexOf(",", lng2keyStart) - 1);
            Log.i("SAM", "Longitude 12" + " => " + lng_2);

            int add2startIndex = destinationPoint.indexOf(",", lng2keyStart) + 2;
            int add2endIndex = destinationPoint.length() - 2;
            String add_2 = destinationPoint.substring(add2startIndex, add2endIndex);

            Log.i("SAM", "Address2 ==> " + add_2);
            holder.destinationText.setText(add_2);
        } catch (IndexOutOfBoundsException e) {
            holder.destinationText.setText("");
        }
        String statusConsent = trip.getConsentStatus();
        Log.i("CONSENTID", trip.getTripId());
        Log.i("CONSENTSTATUS", "" + statusConsent);

        // Holders are reused for other trips, so all three labels are hidden first; otherwise a
        // label shown for an earlier trip would stay visible.
        holder.allowedText.setVisibility(View.GONE);
        holder.pendingText.setVisibility(View.GONE);
        holder.consentWaitingText.setVisibility(View.GONE);

        // Matching is case-sensitive; any other non-empty value leaves all three labels hidden.
        if ("ALLOWED".equals(statusConsent)) {
            holder.allowedText.setVisibility(View.VISIBLE);
        } else if ("PENDING".equals(statusConsent)) {
            holder.pendingText.setVisibility(View.VISIBLE);

        } else if (statusConsent == null || statusConsent.equals("")) {
            holder.consentWaitingText.setVisibility(View.VISIBLE);

        }


        trip.getStatusTurnOff();
        String statusCode = trip.getStatusCode();


        // Same reset as for consent, and a code other than 0 or 1 leaves both hidden. The status
        // code must be non-null here because equals is called on it, unlike the consent status.
        holder.statusOffText.setVisibility(View.GONE);
        holder.statusOnText.setVisibility(View.GONE);
        if (statusCode.equals("0")) {
            holder.statusOffText.setVisibility(View.VISIBLE);

        } else if (statusCode.equals("1")) {

            holder.statusOnText.setVisibility(View.VISIBLE);

        }

    }

    public class TripViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tripIdText, vehicleNoText, driverMobileText, sourceText, destinationText, allowedText, pendingText, turnOffText, statusOnText, statusOffText, consentWaitingText;
        Context context;

        public TripViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // The holder itself handles clicks on the row and forwards them to the adapter's
            // listener in onClick.
            itemView.setOnClickListener(this);
            tripIdText = (TextView) itemView.findViewById(R.id.txtTripID);
            vehicleNoText = (TextView) itemView.findViewById(R.id.txtVehicalNo);
            driverMobileText = (TextView) itemView.findViewById(R.id.txtDriverMobileNo);
            sourceText = (TextView) itemView.findViewById(R.id.txtSource);
            destinationText = (TextView) itemView.findViewById(R.id.txtDestination);
            allowedText = (TextView) itemView.findViewById(R.id.txtConsentAllowe);
            pendingText = (TextView) itemView.findViewById(R.id.txtConsentPending);
            turnOffText = (TextView) itemView.findViewById(R.id.txtStatusTurnOff);
            statusOnText = (TextView) itemView.findViewById(R.id.txtStatusOn);
            statusOffText = (TextView) itemView.findViewById(R.id.txtStatusOff);
            consentWaitingText = (TextView) itemView.findViewById(R.id.txtConsentWating);


        }

        @Override
        public void onClick(View view) {

            // The listener is read on each click, so it can be set after rows exist; with none
            // set, the click is dropped. getAdapterPosition returns RecyclerView.NO_POSITION if
            // the row is no longer bound.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }


    }

}
