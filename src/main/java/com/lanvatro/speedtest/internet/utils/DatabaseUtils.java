/*
 * Reads the bundled asset folder "server": lists its files, loads one as UTF-8 text, and parses a
 * JSON array into AddressInfo objects. Each array element is turned back into a JSON string and
 * mapped by Gson, so AddressInfo field names must match the JSON keys. Failures are printed and
 * turned into null or a shorter list instead of being thrown.
 */
package com.lanvatro.speedtest.internet.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.lanvatro.speedtest.internet.model.AddressInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseUtils {
    /**
     * Returns the file names directly under the asset folder "server", or null if listing fails.
     */
    public static ArrayList<String> getListCountry(Context context) {
        ArrayList<String> data = new ArrayList<>();

        AssetManager assetManager = context.getAssets();
        try {
            String[] countryNames = assetManager.list("server");
            return new ArrayList<>(Arrays.asList(countryNames));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the whole asset as a UTF-8 string, or null if opening or reading throws.
     */
    public static String loadJSONFromAsset(Context context, String jsonfile) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(jsonfile);
            // The buffer is sized from available() and filled with one read call, so the text is
            // as long as what that read delivers into the buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Loads "server/" plus the lower-cased name; for name "Vietnam" it reads "server/vietnam".
     * toLowerCase uses the default locale.
     */
    public static List<AddressInfo> getListAddress(Context context, String name) {
        List<AddressInfo> addressInfoList = new ArrayList<>();
        String data = loadJSONFromAsset(context, "server/" + name.toLowerCase());
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(data);
            Gson gson = new Gson();
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject n = jsonArray.getJSONObject(index);
                AddressInfo address = gson.fromJson(n.toString(), AddressInfo.class);
                addressInfoList.add(address);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return addressInfoList;
    }
    /**
     * Same parsing as getListAddress, but always from the fixed asset "server/serverlist.txt".
     */
    public static List<AddressInfo> getListAddressServer(Context context) {
        List<AddressInfo> addressInfoList = new ArrayList<>();
        String data = loadJSONFromAsset(context, "server/serverlist.txt");
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(data);
            Gson gson = new Gson();
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject n = jsonArray.getJSONObject(index);
                AddressInfo address = gson.fromJson(n.toString(), AddressInfo.class);
                addressInfoList.add(address);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return addressInfoList;
    }
}
