/*
 * Holds one test server's descriptive fields and its distance from the device, and carries them
 * between Android components as a Parcel. Instances come from the full constructor or from
 * CREATOR, which rebuilds them from a Parcel written by writeToParcel. setCalDistance replaces
 * distance with kilometres measured from a given Location, and compareTo orders servers by that
 * distance, nearest first. getPingUrl reduces the stored url to its host part.
 */
package com.lanvatro.speedtest.internet.model;

import android.app.Activity;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanvatro.speedtest.internet.utils.PermissionManagers;
import com.lanvatro.speedtest.internet.utils.Utils;

public final class AddressInfo implements Parcelable, Comparable<AddressInfo> {

    private final String cc;
    private final String country;
    /**
     * Not final, because setCalDistance overwrites it after construction.
     */
    private int distance;
    private final int force_ping_select;
    private final String host;
    private final int https_functional;
    private final int id;
    private final String lat;
    private final String lon;
    private final String name;
    private final int preferred;
    private final String sponsor;
    /**
     * Not final, because setUrl can replace it.
     */
    private String url;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later value.
     */
    protected AddressInfo(Parcel in) {
        cc = in.readString();
        country = in.readString();
        distance = in.readInt();
        force_ping_select = in.readInt();
        host = in.readString();
        https_functional = in.readInt();
        id = in.readInt();
        lat = in.readString();
        lon = in.readString();
        name = in.readString();
        preferred = in.readInt();
        sponsor = in.readString();
        url = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create arrays of them.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    public String getCc() {
        return cc;
    }

    public String getCountry() {
        return country;
    }

    public int getDistance() {
        return distance;
    }

    public int getForce_ping_select() {
        return force_ping_select;
    }

    public String getHost() {
        return host;
    }

    public int getHttps_functional() {
        return https_functional;
    }

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public int getPreferred() {
        return preferred;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public AddressInfo(String url, String lat, String lon, int distance,
                       String name, String country, String cc, String sponsor,
                       int id, int preferred, int https_functional, String host,
                       int force_ping_select) {
        this.url = url;
        this.lat = lat;
        this.lon = lon;
        this.distance = distance;
        this.name = name;
        this.country = country;
        this.cc = cc;
        this.sponsor = sponsor;
        this.id = id;
        this.preferred = preferred;
        this.https_functional = https_functional;
        this.host = host;
        this.force_ping_select = force_ping_select;
    }

    public String getPingUrl() {
        return url.replace("https://", "").replace("http://", "").replace(":8080", "").split("/")[0];
    }

    public void setCalDistance(Activity activity, Location currentLocation) {
        Location adLocation = new Location("Dest");
        // Parsing happens before the permission and GPS checks, so a non-numeric lat or lon throws
        // NumberFormatException even when distance would be set to 0.
        adLocation.setLatitude(Double.parseDouble(this.getLat()));
        adLocation.setLongitude(Double.parseDouble(this.getLon()));
        // Without location permission, or with GPS off, distance becomes 0, which sorts these
        // servers ahead of any with a measured distance.
        if (PermissionManagers.isLocationGranted(activity)) {
            if (Utils.isGPSEnabled(activity)) {
                // distanceTo gives metres as a float; the cast binds before the division, so
                // 12,345.6 m becomes 12345 and then 12 km, truncated toward zero.
                distance = (int) currentLocation.distanceTo(adLocation) / 1000;
            } else {
                distance = 0;
            }
        } else {
            distance = 0;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cc);
        dest.writeString(country);
        dest.writeInt(distance);
        dest.writeInt(force_ping_select);
        dest.writeString(host);
        dest.writeInt(https_functional);
        dest.writeInt(id);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(name);
        dest.writeInt(preferred);
        dest.writeString(sponsor);
        dest.writeString(url);
    }

    @Override
    public int compareTo(AddressInfo o) {
        // Ascending by distance; Integer.compare rather than subtraction keeps the sign right for
        // any pair of ints, and equal distances compare as 0.
        return Integer.compare(distance, o.getDistance());
    }
}
