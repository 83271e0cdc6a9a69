/*
 * Sets up an HTTPS connection to trust only the certificate bundled as a raw resource, and adds
 * fixed user-agent and language headers. Plain HTTP connections come back unchanged, with no
 * headers added. The certificate is parsed and placed in an in-memory key store. That store is
 * turned into trust managers, then into a TLS socket factory, which is set on the connection. Call
 * it before the connection is opened.
 */
package com.eltevel.location.app.util;

import android.content.Context;

import com.eltevel.location.app.R;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class HTTPUtils {

    public static HttpURLConnection getSSLCompliance(HttpURLConnection connection, Context context) {
        if (connection instanceof HttpsURLConnection) {

            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;

            try{
                CertificateFactory cf = CertificateFactory.getInstance("X.509");

                // Load the bundled server certificate from the raw resources
                InputStream caInput = new BufferedInputStream(context.getResources().openRawResource(R.raw.empmitracert));

                Certificate ca;
                try {
                    ca = cf.generateCertificate(caInput);
                } finally {
                    // Closing in finally releases the resource stream even when the certificate
                    // fails to parse.
                    caInput.close();
                }

                // Create a KeyStore containing our trusted CAs
                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // Loading with null input creates an empty key store, which then holds only the
                // bundled certificate under the alias "ca".
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", ca);

                //instantiate a TrustManagerFactory trusting the keystore above
                TrustManagerFactory trustManager =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

                trustManager.init(keyStore);

                SSLContext retpSSLContext = SSLContext.getInstance("TLS");

                //initialise this context with the trusted cert info
                retpSSLContext.init(null, trustManager.getTrustManagers(), null);
                // Headers are added only on the HTTPS path; setRequestProperty throws if the
                // connection is already connected.
                connection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
                connection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
                httpsURLConnection.setSSLSocketFactory(retpSSLContext.getSocketFactory());

            }
            catch (Exception e){
                e.printStackTrace();
                // Every checked security or I/O failure is rethrown as an unchecked
                // IllegalStateException carrying the cause, so callers need not declare those
                // exceptions.
                throw new IllegalStateException("Unable to configure trusted certificate for connection", e);
            }

            return httpsURLConnection;
        }
        return connection;
    }

}
