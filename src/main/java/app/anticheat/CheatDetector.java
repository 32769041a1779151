/*
 * Runs a fixed sequence of device and environment checks and hands each resulting integer to
 * CheatReporter.reportErrorCode, where 0 means nothing was found and a positive value identifies
 * the finding. runInBackground queues the whole sequence on a single-thread executor, so runs
 * never overlap with each other or with other work on that executor. The static fields are shared
 * with CheatReporter, which reads sdkInstance and sets initialized.
 */
package app.anticheat;

import android.content.Context;
import android.text.TextUtils;

import com.solroto.anti.AntiLoader;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.concurrent.ExecutorService;

import java.util.concurrent.Executors;

import app.common.CommonUtilsKt;

import device.check.SimulatorChecker;
import device.check.LocationMockChecker;
import device.check.AppInstallChecker;
import device.check.NetworkChecks;

import app.ext.ContextExt;

public class CheatDetector {
    /**
     * CheatReporter.reportErrorCode skips all reporting while this is null, even for positive
     * codes.
     */
    public static CheatReporter sdkInstance;
    /**
     * One worker thread, so queued tasks run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "\u200bcom.solroto.anti.AntiSdk"));
    /**
     * Set to true by CheatReporter the first time a positive code arrives.
     */
    public static boolean initialized = false;

    public static void runInBackground(Context context) {
        executor.execute(() -> collectSignals(context, CheatReporter.INSTANCE));
    }


    /**
     * Blocks the calling thread for every check, including the CA keystore scan, so callers on the
     * main thread should use runInBackground. Each run makes exactly 12 reportErrorCode calls in a
     * fixed order, one per check, including the zeros.
     */
    public static void collectSignals(Context context, CheatReporter reporter) {
        int error1 = SimulatorChecker.check(context);
        reporter.reportErrorCode(error1);

        int result = LocationMockChecker.checkMockLocation(context);
        reporter.reportErrorCode(result);

        int proxyStatus = NetworkChecks.ProxyCheck.INSTANCE.check(context);
        reporter.reportErrorCode(proxyStatus);

        // A device without any camera feature is reported as 1004.
        reporter.reportErrorCode(context.getPackageManager().hasSystemFeature("android.hardware.camera.any") ? 0 : 1004);

        int error4 = ContextExt.checkEnvironment(context);
        reporter.reportErrorCode(error4);
        int status = CommonUtilsKt.detectVpnStatus();
        reporter.reportErrorCode(status);

        // TextUtils.isEmpty treats both a missing (null) property and "" as empty, so only a
        // non-empty http.proxyHost yields 1007.
        boolean isEmpty = TextUtils.isEmpty(System.getProperty("http.proxyHost"));
        reporter.reportErrorCode(isEmpty ? 0 : 1007);

        int xposedStat = 0;
        try {
            // Any positive stat maps to 1008; any Throwable, including Errors, leaves the code at
            // 0 instead of aborting the remaining checks.
            xposedStat = AntiLoader.getXposedStat() > 0 ? 1008 : 0;
        } catch (Throwable th) {
        }

        reporter.reportErrorCode(xposedStat);

        int fridaStat = 0;
        try {
            fridaStat = AntiLoader.getFridaStat() > 0 ? 1017 : 0;
        } catch (Throwable th2) {
        }

        reporter.reportErrorCode(fridaStat);

        // Secondary user profile, or the directory above the app's data directory is readable
        File file = new File(new StringBuilder().append(context.getApplicationInfo().dataDir).append(File.separator).append("..").toString());
        // The user id is uid / 100000, so for example uid 1010123 gives 10 and counts as
        // suspicious, while 10123 gives 0.
        boolean suspicious = android.os.Process.myUid() / 100000 != 0 || file.canRead();
        reporter.reportErrorCode(suspicious ? 1009 : 0);

        // Look for the CA certificates of debugging proxies
        int fiddlerCode = 0;
        try {
            // load(null, null) must run before aliases() can be listed. The scan stops at the
            // first issuer name containing either substring, compared in lower case; a listed
            // exception prints its stack trace and leaves the code at 0.
            KeyStore keyStoreInstance = KeyStore.getInstance("AndroidCAStore");
            if (keyStoreInstance != null) {
                keyStoreInstance.load(null, null);
                Enumeration<String> enumerationAliases = keyStoreInstance.aliases();
                while (true) {
                    if (!enumerationAliases.hasMoreElements()) {
                        break;
                    }
                    X509Certificate x509Certificate = (X509Certificate) keyStoreInstance.getCertificate(enumerationAliases.nextElement());
                    String name = x509Certificate.getIssuerDN().getName();
                    String lowerCase = name.toLowerCase();
                    if (lowerCase.contains("fiddler") || lowerCase.contains("charles")) {
                        fiddlerCode = 1010;
                        break;
                    }
                }
            }
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException e) {
            e.printStackTrace();
        }

        reporter.reportErrorCode(fiddlerCode);

        // The app-install check is last and its result is passed through unchanged.
        reporter.reportErrorCode(AppInstallChecker.checkWeChatInstalled(context));
    }
}
