/*
 * Wraps the platform FingerprintManager for a script module. _initialize stores the calling BA,
 * the target module, the lowercased event prefix and the system service. _authenticate starts a
 * scan whose callbacks all end in _complete. _complete raises <event>_complete(success, message)
 * on the target module's BA, or on the stored BA when the target has none. Both getters report
 * false when the service is absent.
 */
package ir.evdato.gps;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Android's FingerprintManager for a module: the result of an authentication is raised as
 * <event>_complete(success, message) on the target module.
 */
@SuppressWarnings("deprecation")
public class fingerprintmanager {
public BA ba;
public Object _target = null;
public String _event = "";
private FingerprintManager _manager = null;

public String  _initialize(BA _ba,Object _targetmodule,String _eventname) throws Exception{
ba = _ba;
_target = _targetmodule;
// Lowercasing means "Finger" and "finger" both raise finger_complete.
_event = _eventname.toLowerCase(BA.cul);
_manager = (FingerprintManager) BA.applicationContext.getSystemService(Context.FINGERPRINT_SERVICE);
return "";
}
public boolean  _getishardwaredetected() throws Exception{
return _manager != null && _manager.isHardwareDetected();
}
public boolean  _gethasenrolledfingerprints() throws Exception{
return _manager != null && _manager.hasEnrolledFingerprints();
}
public String  _authenticate() throws Exception{
_manager.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        _complete(true, "");
    }
    @Override
    public void onAuthenticationFailed() {
        // A failed match does not end the scan, so this can be raised several times before a later
        // success or error.
        _complete(false, "");
    }
    @Override
    public void onAuthenticationError(int code, CharSequence message) {
        // Only errors carry text; a success or a failed match passes "".
        _complete(false, String.valueOf(message));
    }
}, null);
return "";
}
private void _complete(boolean _success,String _message) {
BA target = Common.moduleBA((Class<?>) _target);
(target != null ? target : ba).raiseEventFromUI(this, _event + "_complete", _success, _message);
}
}
