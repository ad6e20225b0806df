/*
 * Reads the signing certificates of an installed package.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public interface SignatureReader {
    Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
