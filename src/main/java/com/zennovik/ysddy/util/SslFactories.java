/*
 * Builds the context in three steps: the certificate into a fresh KeyStore, the KeyStore into
 * trust managers, and the trust managers into a TLS SSLContext.
 */
package com.zennovik.ysddy.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds TLS contexts that trust one certificate only.
 */
public class SslFactories {

    /**
     * Reads one X.509 certificate from in and returns a TLS context whose trust store holds only
     * that certificate, so servers whose chain does not lead to it are refused. in is closed.
     * Any security failure is rethrown as an IOException, the only exception ApiClient catches.
     */
    public static SSLContext create(InputStream in) throws IOException {
        try {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store; the store must be loaded before
            // setCertificateEntry accepts an entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", certificate);

            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust managers built here check server chains against this store's single entry
            // instead of the system roots.
            trustManagerFactory.init(keyStore);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered, and a null random
            // source leaves the default in use.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            in.close();
        }
    }
}
