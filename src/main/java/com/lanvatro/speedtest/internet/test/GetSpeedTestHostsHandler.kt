/*
 * A background thread that fetches client details and a list of speed-test servers, then picks the
 * first server it can reach. It first reads a config endpoint line by line and parses the client's
 * coordinates, ISP, IP, country and ISP rating from the first line containing "isp=". It then
 * downloads a JSON array of servers, maps each element to AddressInfo with Gson, and passes the
 * whole list plus the chosen server to transData. A server counts as chosen when a TCP connect to
 * its pingUrl on port 8080 succeeds within 500 ms; servers are tried in list order, and a built-in
 * fallback is tried last. Callers can poll the volatile finished flag, which run sets after both
 * phases even when they fail.
 */
package com.lanvatro.speedtest.internet.test

import android.util.Base64
import android.util.Log

import com.lanvatro.speedtest.internet.model.AddressInfo
import com.lanvatro.speedtest.internet.my_interface.TransData
import com.lanvatro.speedtest.internet.utils.Constant
import com.google.gson.Gson

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL

import org.json.JSONArray

class GetSpeedTestHostsHandler(var transData: TransData? = null) : Thread(){
    val mapKey = HashMap<Int ,String>()
    val mapValue = HashMap<Int ,List<String>>()
    /**
     * Assigned only partway through run, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listServer : MutableList<AddressInfo>
    lateinit var infoServer : List<String>
    //location of self
    var selfLat = 0.0
    var selfLon = 0.0
    var ispClient = ""
    var ipClient = ""
    var country = ""
    /**
     * The JvmName annotations make Java see getIsPrating/setIsPrating instead of Kotlin's default
     * isPrating/setPrating accessors.
     */
    @get:JvmName("getIsPrating")
    @set:JvmName("setIsPrating")
    var isPrating = 0.0
    @get:JvmName("isFinished")
    @Volatile
    var finished = false
    /**
     * Stays Constant.NOT_DATA unless getReadyServer2 finds a reachable listed server, which stores
     * that server's index here.
     */
    var positionServerReady = Constant.NOT_DATA

    @Volatile
    private var running = true
    fun stopRunning(){
        running = false
    }
    fun startRunning(){
        running = true
    }
    fun setFinished(){
        finished = false
    }

    /**
     * The two fetches sit in separate try blocks, so a failed config request still lets the server
     * list load.
     */
    override fun run() {
        try {
            // The endpoint is kept Base64-encoded in Constant and decoded with NO_WRAP before use.
            val url = URL(String(Base64.decode(Constant.SPEEDTEST_CONFIG_LINK, Base64.NO_WRAP)))
            val urlConnection = url.openConnection() as HttpURLConnection
            if (urlConnection.responseCode == 200){
                val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                while (true){
                    val line = reader.readLine()
                    if (line == null) break
                    // Each value is cut out by splitting on `name="`, keeping the text up to the
                    // next space and stripping quotes: `lat="21.03" lon=...` gives `21.03"` and
                    // then 21.03. A missing attribute or bad number throws, and the catch leaves
                    // the remaining fields at their defaults.
                    if (line.contains("isp=")){
                        selfLat =  line.split("lat=\"")[1].split(" ")[0].replace("\"","").toDouble()
                        selfLon = line.split("lon=\"")[1].split(" ")[0].replace("\"","").toDouble()
                        ispClient = line.split("isp=\"")[1].split(" ")[0].replace("\"","")
                        ipClient = line.split("ip=\"")[1].split(" ")[0].replace("\"","")
                        country = line.split("country=\"")[1].split(" ")[0].replace("\"","")
                        isPrating = line.split("isprating=\"")[1].split(" ")[0].replace("\"","").toDouble()
                        break
                    }
                }
                reader.close()
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
        // Initialised before the request, so listServer is an empty list rather than unset if the
        // download fails.
        listServer = ArrayList()
        try {
            val url = URL(String(Base64.decode(Constant.SPEEDTEST_SERVER_LINK, Base64.NO_WRAP)))
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.connectTimeout = 15000
            urlConnection.readTimeout = 15000
            if (urlConnection.responseCode == 200){
                val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                val stringBuilder = StringBuilder()
                var line : String?
                while (true){
                    line = reader.readLine()
                    if (line == null) break
                    stringBuilder.append(line)
                }
                reader.close()
                val jsonString = stringBuilder.toString()
                val mGson = Gson()
                // Lines are joined without separators and parsed as one JSONArray. Each element is
                // re-serialised and mapped to AddressInfo by Gson.
                val jsonArray = JSONArray(jsonString)
                val count = jsonArray.length()
                var i = 0
                while (i < count){
                    val speedTestServer = mGson.fromJson(
                        jsonArray.getJSONObject(i).toString(),
                        AddressInfo::class.java
                    )
                    listServer.add(speedTestServer)
                    i++
                }
                if (i == count){
                    // The callback runs on this worker thread, after all the probing in
                    // getReadyServer2, and may receive a null server.
                    transData?.trans(
                        listServer,
                        getReadyServer2(listServer)
                    )
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
        // Set after both phases whatever their outcome, so a poller always sees completion.
        finished = true
    }
    fun isServerReady(info : AddressInfo) : Boolean{
        return isReachable(info.pingUrl,500)
    }
    /**
     * Returns the first element without probing it and throws on an empty list.
     */
    fun getReadyServer(list: List<AddressInfo>): AddressInfo {
        return list[0]
    }
    /**
     * Probes run one after another, each waiting up to 500 ms. For example, if servers 0 and 1
     * time out and 2 connects, the result is list[2] with positionServerReady = 2, after about 1
     * s. An empty list goes straight to the fallback.
     */
    fun getReadyServer2(list: List<AddressInfo>): AddressInfo? {
        var bestServer: AddressInfo? = null
        val serverCount = list.size
        for (index in 0 until serverCount) {
            var server: AddressInfo? = null
            try {
                server = list[index]
            }catch (e : Exception){
                e.printStackTrace()
            }
            if (isReachable(server!!.pingUrl, 500)) {
                Log.i("Duck", "getReadyServer: ${server.sponsor}")
                positionServerReady = index
                bestServer = server
                break // The best server was found
            }
        }
        if (bestServer == null) {
            var defaultServer : AddressInfo?
            try{
                // If the inline fallback definition fails to parse, the server stays null instead
                // of failing the call.
                val string = "{\"url\":\"http:\\/\\/speedtest.cnht.vn:8080\\/speedtest\\/upload.php\",\"lat\":\"20.9960\",\"lon\":\"105.8097\",\"distance\":8,\"name\":\"Hanoi\",\"country\":\"Vietnam\",\"cc\":\"VN\",\"sponsor\":\"BizFly Cloud - VCCorp\",\"id\":\"42537\",\"preferred\":0,\"https_functional\":1,\"host\":\"speedtest.cnht.vn.prod.hosts.ooklaserver.net:8080\"}"
                defaultServer = Gson().fromJson(string,AddressInfo::class.java)
            }catch (e : Throwable){
                defaultServer = null
            }
            if (defaultServer != null){
                // The fallback is returned only if it also answers the probe; otherwise the result
                // is null.
                if (isReachable(defaultServer.pingUrl,500)){
                    bestServer = defaultServer
                }
            }
        }
        return bestServer
    }
    // A host counts as reachable when a TCP connection to port 8080 opens within the timeout
    private  fun isReachable(addr : String, timeout : Int) : Boolean{
        try {
            // `use` closes the socket even when returning from inside the block. Any exception,
            // such as a DNS failure, a refused connection or a timeout, yields false.
            Socket().use {
                it.connect(InetSocketAddress(addr, 8080), timeout)
                return true
            }
        } catch (ex: Exception) {
            return false
        }
    }
}
