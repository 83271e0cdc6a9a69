/*
 * Shows the stored pole-mapping rows as draggable markers on a Google map, joined by a clickable
 * polyline, and writes a dragged marker's new position back to the database. Two asynchronous
 * events meet here: the database read in ReadDataBaseForDtc fills poleMappingModelList, and
 * onMapReady supplies mMap. Drawing needs both, so onMapReady returns early until the list is
 * loaded, and the read's completion calls onMapReady again once the map exists. A drag records the
 * marker's list index at drag start, then on drag end updates that row, saves it in the
 * background, and redraws every marker and the line from the list.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StyleSpan;
import com.eltevel.location.app.R;
import com.eltevel.location.app.db.PoleMappingDatabase;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiPoleMappingModel;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewPoleMappingActivity extends BaseLocationActivity implements OnMapReadyCallback , GoogleMap.OnMarkerDragListener, GoogleMap.OnMarkerClickListener {

    private GoogleMap mMap;
    private PoleMappingDatabase poleMappingDatabase;
    private List<GatiShaktiPoleMappingModel> poleMappingModelList;
    /**
     * Position in poleMappingModelList of the marker last clicked or dragged, read from the
     * marker's tag; onMarkerDragEnd relies on onMarkerDragStart having set it first.
     */
    private int clickedMarkerIndex;
    /**
     * Coordinates of every pole that had a latitude and longitude, in list order; it is rebuilt by
     * setGoogleMapMarkers and read by setPolylineOnGoogleMap, so that method must run second.
     */
    private List<LatLng> polyLinePointList;

    private static final int PATTERN_GAP_LENGTH_PX = 15;
    private static final PatternItem DOT = new Dot();
    private static final PatternItem GAP = new Gap(PATTERN_GAP_LENGTH_PX);
    /**
     * Pattern items repeat along the line, so a gap followed by a dot gives a dotted stroke with
     * 15-pixel gaps.
     */
    private static final List<PatternItem> PATTERN_POLYLINE_DOTTED = Arrays.asList(GAP, DOT);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature only works before content is set, which is why the action bar is
        // configured ahead of setContentView.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pole_mapping);
         poleMappingDatabase = PoleMappingDatabase.getInstance(ViewPoleMappingActivity.this);
        // The rows load off the main thread; whichever of this read and the map comes second
        // draws the markers.
        new ReadDataBaseForDtc().execute("");

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);



        // work on TextView
        TextView titleTextView = findViewById(R.id.header_text);
        titleTextView.setText(getResources().getString(R.string.view_mapping_on_google_map));
        TextView languageChange = findViewById(R.id.langauge_change);
        languageChange.setVisibility(View.GONE);



        ImageButton backButton = findViewById(R.id.ic_navigation_drawer_imagebutton);
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.back_selector);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    private void actionBarSetup()
    {
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }


    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // The map is kept even when no rows are loaded yet, so ReadDataBaseForDtc can later find
        // it non-null and redraw through this method.
        mMap = googleMap;
        if (googleMap == null || poleMappingModelList == null || poleMappingModelList.size() <= 0) {
            return;
        }

        mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {

            @Override
            public void onCameraMove() {
            }
        });
        // Markers must be placed before the polyline, because placing them rebuilds
        // polyLinePointList.
        setGoogleMapMarkers();
        setPolylineOnGoogleMap();

    }

    private void setPolylineOnGoogleMap()
    {
        if (polyLinePointList != null && polyLinePointList.size() > 0) {
            Polyline polyline1 = mMap.addPolyline(new PolylineOptions()
                    .clickable(true)
                    .add(polyLinePointList.toArray(new LatLng[0])));

            /*
            * Here we are creating a polyline which joins all the markers. The list(polyLinePointList) contains
            * all the markers which need to be joined. Polyline accept the list as an array.
            * */

            polyline1.setColor(Color.RED);
            List<StyleSpan> strokeStyles = new ArrayList<>();

            // Each StyleSpan takes an ARGB int: opaque green here, then opaque magenta.
            strokeStyles.add(new StyleSpan(0xFF00FF00));
            strokeStyles.add(new StyleSpan(0xFFFF00FF));

            polyline1.setSpans(strokeStyles);

            mMap.setOnPolylineClickListener(new GoogleMap.OnPolylineClickListener() {
                @Override
                public void onPolylineClick(Polyline polyline) {
                    onGoogleMapPolyLineClick(polyline);
                }
            });
            // The camera ends centred on the last drawn pole at zoom 17, after the per-marker
            // camera moves made while placing markers.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(polyLinePointList.get(polyLinePointList.size() - 1), 17));
        }
    }

    private void setGoogleMapMarkers() {
        // An empty or null list needs no clearing; a fresh list is created either way so stale
        // points never reach the polyline.
        if (polyLinePointList != null && polyLinePointList.size() > 0) {
            polyLinePointList.clear();
        }
        polyLinePointList = new ArrayList<>();
        int index = -1;
        for (GatiShaktiPoleMappingModel poleMappingModel : poleMappingModelList) {
            // The index counts every list entry, skipped ones included, so a marker's tag equals
            // its row position; for rows [valid, null, valid] the tags are 0 and 2 and the line
            // has two points.
            index++;
            if (poleMappingModel == null || TextUtils.isEmpty(poleMappingModel.getLatitude())
                    || TextUtils.isEmpty(poleMappingModel.getLongitude())) {
                continue;
            }
            // Stored coordinates are strings, so they are trimmed and parsed; text that is not a
            // number raises NumberFormatException here.
            double latitude = Double.parseDouble(poleMappingModel.getLatitude().trim());
            double longitude = Double.parseDouble(poleMappingModel.getLongitude().trim());


            LatLng markerLatLong = new LatLng(latitude, longitude);

            /*
             * Collect the marker positions so that a polyline can join all the markers
             * */

            polyLinePointList.add(markerLatLong);

            Marker addedMarker = mMap.addMarker(new MarkerOptions().position(markerLatLong)
                    .icon(BitmapFromVector(getApplicationContext(), R.drawable.pole_mark))
                    .title(poleMappingModel.getPoleId())
                    .draggable(true));
            if (addedMarker != null) {
                // The tag carries the list position that the drag and click handlers cast back to
                // an Integer.
                addedMarker.setTag(index);
            }

            mMap.moveCamera(CameraUpdateFactory.newLatLng(markerLatLong));

            mMap.animateCamera(CameraUpdateFactory.zoomTo(12));
            // The drag listener is registered only once at least one marker has been placed.
            mMap.setOnMarkerDragListener(this);
        }
    }

    private void onGoogleMapPolyLineClick(Polyline polyline) {
        // Flip from solid stroke to dotted stroke pattern.
        if ((polyline.getPattern() == null) || (!polyline.getPattern().contains(DOT))) {
            polyline.setPattern(PATTERN_POLYLINE_DOTTED);
        } else {
            // The default pattern is a solid stroke.
            polyline.setPattern(null);
        }
    }
    @Override
    public void onMarkerDrag(Marker marker) {
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // Clearing removes all markers and the polyline, so the redraw below rebuilds both from
        // the list, which now holds the dragged position.
        mMap.clear();

        poleMappingModelList.get(clickedMarkerIndex).setLatitude("" + marker.getPosition().latitude);
        poleMappingModelList.get(clickedMarkerIndex).setLongitude("" + marker.getPosition().longitude);
        // Any dragged row gets its accuracy stored as the string "1" and its timestamp reset to
        // now.
        poleMappingModelList.get(clickedMarkerIndex).setAccuracy("1");
        final Calendar current = Calendar.getInstance();
        Date currentDateTime = current.getTime();
        SimpleDateFormat datePart = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat timePart = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String currentDate = datePart.format(currentDateTime);
        String currentTime = timePart.format(currentDateTime);
        // The timestamp is day-month-year, a space, then 24-hour time, both in the device locale.
        poleMappingModelList.get(clickedMarkerIndex).setDateTime(currentDate + " " +currentTime);
        // The row index is passed rather than the row, and the background task reads the
        // already-updated entry from the shared list.
        new UpdateCordinatesTask().execute(clickedMarkerIndex);
        setGoogleMapMarkers();
        setPolylineOnGoogleMap();

    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        // The index comes from the list position stored in the marker's tag when it was added.
        clickedMarkerIndex = (Integer) marker.getTag();
        Log.e("MAHALOCATION","\n\n***********\n\nViewPoleMappingActivity-->onMarkerDragStart()->clickedMarkerIndex = "+ clickedMarkerIndex);
        // Logs the model at the dragged index, which throws if the tag's position is outside the
        // current list.
        Log.e("MAHALOCATION", "\n\n***********\n\nViewPoleMappingActivity-->onMarkerDragStart()->clickedMarkerIndex = " + String.valueOf(poleMappingModelList.get(clickedMarkerIndex)));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        clickedMarkerIndex = (Integer) marker.getTag();
        // Returning false leaves the map's default click handling in place.
        return false;
    }

    /**
     * Finds the first row whose trimmed pole id matches the title ignoring case; rows with no id
     * are counted but skipped, and with no match the previous clickedMarkerIndex is returned
     * unchanged.
     */
    private int getMarkerIndex(String title) {
        if (poleMappingModelList != null && poleMappingModelList.size() > 0) {
           int i = 0;
            for (GatiShaktiPoleMappingModel poleMappingModel : poleMappingModelList) {
                if (poleMappingModel == null || TextUtils.isEmpty(poleMappingModel.getPoleId())
                        || TextUtils.isEmpty(title)) {
                    i++;
                    continue;
                }

                if (poleMappingModel.getPoleId().trim().equalsIgnoreCase(title.trim())) {
                    clickedMarkerIndex = i;
                    break;
                }
                i++;
            }

        }
        return clickedMarkerIndex;
    }

    /**
     * Loads every pole-mapping row behind a progress dialog and, once done, redraws the map if it
     * is already available.
     */
    private class ReadDataBaseForDtc extends AsyncTask<String, String, String> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            this.dialog = MahaEmpProgressDialog.createDialog(ViewPoleMappingActivity.this, R.drawable.circular_loader);
            this.dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The shared list is replaced from the worker thread; the map only reads it after
            // onPostExecute runs on the main thread.
            poleMappingModelList = poleMappingDatabase.poleMappingModelDao().getAllPoleMappingModel();


            Log.e("MAHALOCATION", "\n\n\n***************************" + String.valueOf(poleMappingModelList) + "\n\n\n***************************");



            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Any exception while dismissing the dialog is swallowed so the redraw below still
            // runs.
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            } catch (Exception e) {

            }
            if (mMap != null) {
                // Clearing first keeps a second load from stacking duplicate markers and lines.
                mMap.clear();
                onMapReady(mMap);
            }
        }
    }




    /**
     * Saves one row, given by its list index, to the database off the main thread.
     */
    private class UpdateCordinatesTask extends AsyncTask<Integer, String, String> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Integer... params) {


            int currentItemNumber = params[0];

            GatiShaktiPoleMappingModel poleMappingModel = poleMappingModelList.get(currentItemNumber );

            poleMappingDatabase.poleMappingModelDao().updatePoleMappingModel(poleMappingModel);

            poleMappingModelList.get(currentItemNumber).setAccuracy("1");


            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Location updates are ignored; positions come only from stored rows and marker drags.
     */
    @Override
    public void onLocationChanged(Location location) {
        // do nothing
    }
    /**
     * Renders a drawable resource at its intrinsic size into an ARGB_8888 bitmap, since marker
     * icons are built from bitmaps.
     */
    private BitmapDescriptor BitmapFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
