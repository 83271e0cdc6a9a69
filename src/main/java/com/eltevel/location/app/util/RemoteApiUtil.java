/*
 * Builds and caches the Retrofit client for the Api interface. The base URL and TLS handling come
 * from Config.MODE and a TLS mode persisted in the pref_tls preferences. getApi rebuilds the
 * client when none exists, when the timeout differs, or when the stored mode no longer matches the
 * one in use. In production, setupTLSMode probes the server first with the platform trust store,
 * then pinned to the bundled certificate. It stores whichever probe succeeds and records when a
 * probe fails. The client, timeout, base URL and mode are static and shared by all callers.
 */
package com.eltevel.location.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.eltevel.location.app.R;
import com.eltevel.location.app.http.Api;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteApiUtil {
    /**
     * Cached client; replaced each time initClient runs.
     */
    private static Retrofit sRetrofit;
    /**
     * Read timeout in seconds; getApi compares it with the requested timeout to decide whether to
     * rebuild.
     */
    private static long sTimeout = 30;
    private static String baseUrl;
    /**
     * Mode the cached client was built with, compared with the stored mode in getApi.
     */
    private static String tlsModeInUse;

    /**
     * Stored values of tls_mode. Unpinned trusts the platform store, pinned trusts only the
     * bundled certificate, and unsecure selects the plain HTTP URL.
     */
    private static final String TLS_MODE_UNPINNED = "TLS_MODE_UNPINNED";
    private static final String TLS_MODE_PINNED = "TLS_MODE_PINNED";
    private static final String TLS_MODE_UNSECURE = "TLS_MODE_UNSECURE";
    private static final String BASE_URL_PROD_TLS = "https://mobileapp.example/locapp/";
    private static final String BASE_URL_PROD_NON_TLS = "http://mobileapp.example/locapptest/";
    private static final String BASE_URL_DEV = "http://mobiledev.example/empapp/";

    private static void initClient(Context context, long timeout) {
        sTimeout = timeout;
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder httpClient = okHttpClient.newBuilder();
        // Only the read timeout is set; connect and write timeouts keep OkHttp's defaults.
        httpClient.readTimeout(sTimeout, TimeUnit.SECONDS);

        if (Config.MODE == AppMode.DEVELOPMENT) {
            baseUrl = BASE_URL_DEV;
            tlsModeInUse = TLS_MODE_UNSECURE;
        } else if (Config.MODE == AppMode.PRODUCTION) {
            long currentTime = new Date().getTime();
            // setupTLSMode stores 0 after a successful probe, so 0 skips the re-probe. The window
            // is 8*3600*1000 = 28,800,000 ms. A failure stored at time T triggers a new probe on
            // the first build after T + 28,800,000.
            long lastUnsuccessfulSecureNwTestTime = SharedPrefUtil.getLongFromPreferences(context, "pref_tls", "last_unsuccessful_secure_nw_test_time");
            // Perform a fallback test if last unsuccessful fallback test was 8 hours ago.
            if (lastUnsuccessfulSecureNwTestTime != 0 && currentTime - lastUnsuccessfulSecureNwTestTime > 8 * 3600 * 1000) {
                setupTLSMode(context);
            }

            tlsModeInUse = SharedPrefUtil.getStringFromPreferences(context, "pref_tls", "tls_mode");
            // With no mode stored yet, the client starts unpinned without probing.
            if(TextUtils.isEmpty(tlsModeInUse)){
                tlsModeInUse = TLS_MODE_UNPINNED;
            }
            switch (tlsModeInUse) {
                case TLS_MODE_PINNED:
                    // If pinning fails, setupTLSMode re-probes; when it reports a changed stored
                    // mode, initClient restarts and builds with that mode instead.
                    try {
                        httpClient = RemoteApiUtil.setSSLSocketFactory(context, httpClient);
                    } catch (Exception e) {
                        if (setupTLSMode(context)) { // If returns true => settings have been changed, so try again.
                            initClient(context, timeout);
                            return;
                        }
                    }
                // The pinned case has no break and falls through here, so pinned and unpinned both
                // use the HTTPS base URL.
                case TLS_MODE_UNPINNED:
                    baseUrl = BASE_URL_PROD_TLS;
                    break;
                case TLS_MODE_UNSECURE:
                    baseUrl = BASE_URL_PROD_NON_TLS;
                    break;
                default:
                    // baseUrl remains as it was
                    break;
            }
        }

        // Built only after the mode branches, so baseUrl and any pinned socket factory are already
        // in place.
        sRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static Api getApi(Context context, long timeout) {
        String currentTlsModeOnDisk = SharedPrefUtil.getStringFromPreferences(context, "pref_tls", "tls_mode");
        // && binds tighter than ||, so the mode check applies only when both modes are non-empty.
        // A missing stored mode never forces a rebuild by itself. Example: a client built
        // unpinned, after setupTLSMode stores pinned, is rebuilt on the next getApi call.
        if (sRetrofit == null ||
            sTimeout != timeout || //Changed timeout
            !TextUtils.isEmpty(currentTlsModeOnDisk) && !TextUtils.isEmpty(tlsModeInUse) && !currentTlsModeOnDisk.equals(tlsModeInUse)) { // Changed TLS mode
            initClient(context, timeout);
        }
        // Each call creates a fresh Api proxy from the cached Retrofit.
        return sRetrofit.create(Api.class);
    }

    public static OkHttpClient.Builder setSSLSocketFactory(Context context, OkHttpClient.Builder builder) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException, IllegalStateException {

        // Builds the same single-certificate trust chain as HTTPUtils, but applies it to an OkHttp
        // builder.
        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        // Load the bundled server certificate from the raw resources
        InputStream inputStream = context.getResources().openRawResource(R.raw.empmitracert);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        Certificate certificate;
        try {
            certificate = cf.generateCertificate(bufferedInputStream);
        } finally {
            bufferedInputStream.close();
        }

        // Create a KeyStore containing our trusted CAs
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", certificate);


        TrustManagerFactory trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        trustManager.init(keyStore);


        TrustManager[] trustManagers = trustManager.getTrustManagers();
        // OkHttp needs the X509TrustManager alongside the socket factory, so exactly one such
        // manager is required and anything else throws.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{x509TrustManager}, null);

        builder.sslSocketFactory(sslContext.getSocketFactory(), x509TrustManager);

        return builder;
    }

    public static boolean setupTLSMode(Context context) {
        String currentMode = SharedPrefUtil.getStringFromPreferences(context, "pref_tls", "tls_mode");

        boolean isSuccessful = false;
        try {
           // The first probe uses a default OkHttp client, which trusts the platform certificate
           // store; any exception counts as failure.
           isSuccessful = testConnection(context, new Retrofit.Builder().baseUrl(BASE_URL_PROD_TLS).client(new OkHttpClient().newBuilder().build()).build(), TLS_MODE_UNPINNED);
        } catch (Exception e) {
            // Do nothing as this means isSuccessful is false.
        }

        // The return value tells initClient whether the stored mode changed: true only when the
        // previous stored mode differed from the one just saved.
        if(isSuccessful) {
            SharedPrefUtil.saveStringInPreferences(context, "pref_tls", "tls_mode", TLS_MODE_UNPINNED);
            SharedPrefUtil.saveLongInPreferences(context, "pref_tls", "last_unsuccessful_secure_nw_test_time", 0);
            if(!currentMode.equals(TLS_MODE_UNPINNED)){
                return true;
            }
            else {
                return false;
            }
        } else { //Connection not possible without pinning
            // The failed unpinned probe's time is recorded before the pinned probe runs; a pinned
            // success resets it to 0.
            SharedPrefUtil.saveLongInPreferences(context, "pref_tls", "last_unsuccessful_secure_nw_test_time", new Date().getTime());
        }

        try {
            isSuccessful = testConnection(context, new Retrofit.Builder().baseUrl(BASE_URL_PROD_TLS).client(setSSLSocketFactory(context, new OkHttpClient().newBuilder()).build()).build(), TLS_MODE_PINNED);
        } catch (Exception e) {
            // Do nothing as this means isSuccessful is false.
        }

        if(isSuccessful) {
            SharedPrefUtil.saveStringInPreferences(context, "pref_tls", "tls_mode", TLS_MODE_PINNED);
            SharedPrefUtil.saveLongInPreferences(context, "pref_tls", "last_unsuccessful_secure_nw_test_time", 0);
            if(!currentMode.equals(TLS_MODE_PINNED)){
                return true;
            }
            else {
                return false;
            }
        } else { //Connection not possible with and without pinning: the mode is left as it was, with no fallback to plain HTTP
            SharedPrefUtil.saveLongInPreferences(context, "pref_tls", "last_unsuccessful_secure_nw_test_time", new Date().getTime());
            return false;
        }
    }

    /**
     * Runs the blocking call on a new thread and joins it, so the caller still blocks until the
     * request ends. The array lets the worker pass its result back.
     */
    private static boolean testConnection(Context context, Retrofit retrofit, final String tldMode) throws InterruptedException {
        // Index 0 marks that the attempt finished; index 1 holds whether Retrofit reported a 2xx
        // response.
        final boolean[] attemptAndSuccess = {false, false};
        final Call call = retrofit.create(Api.class).testConnection();
        Thread backgroundThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = call.execute();
                    // Attempt finished, record whether the server answered successfully
                    attemptAndSuccess[0] = true;
                    attemptAndSuccess[1] = response.isSuccessful();
                } catch (Exception e) {
                    // Network or TLS errors count as a finished but failed attempt, which
                    // setupTLSMode treats like a non-2xx reply.
                    attemptAndSuccess[0] = true;
                    attemptAndSuccess[1] = false;
                }
            }
        });
        backgroundThread.start();
        backgroundThread.join();
        // Polls every 20 ms until the worker has marked the attempt finished.
        while(!attemptAndSuccess[0]) {
            Thread.sleep(20);
        }
        return attemptAndSuccess[1];
    }
}
