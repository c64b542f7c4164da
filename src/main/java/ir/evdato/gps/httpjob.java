/*
 * Runs each HTTP request on a new thread and reports back on the main handler. _initialize records
 * the BA, job name and target module. _download and _poststring pass method, URL and optional body
 * to _submit. _submit fills _response, _body, _success and _errormessage, then posts jobdone with
 * the job itself to the target module's BA, or to the stored BA. _getstring decodes the saved body
 * as UTF-8, and _release empties it.
 */
package ir.evdato.gps;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP(S) request: runs off the main thread and raises jobdone(job) on its target module on
 * the main looper.
 */
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public httpresponse _response = null;
/**
 * Starts empty, so _getstring before any response returns "".
 */
private byte[] _body = new byte[0];

/** The answer's status. */
public static class httpresponse {
    int statusCode;
    public int getStatusCode() {
        return statusCode;
    }
}

public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
_submit("GET",_link,null);
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
// The text is sent as UTF-8 bytes under a form-urlencoded content type.
_submit("POST",_link,_text.getBytes(StandardCharsets.UTF_8));
return "";
}
public String  _getstring() throws Exception{
return new String(_body,StandardCharsets.UTF_8);
}
public String  _release() throws Exception{
_body = new byte[0];
return "";
}
private void _submit(final String _method,final String _link,final byte[] _data) {
new Thread(new Runnable() {
public void run() {
    _response = new httpresponse();
    try {
        HttpURLConnection c = (HttpURLConnection) new URL(_link).openConnection();
        // 10 s to connect and 30 s per read. A timeout throws into the catch, which sets _success
        // to false.
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        c.setRequestMethod(_method);
        if (_data != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(_data);
            }
        }
        _response.statusCode = c.getResponseCode();
        // From status 400 upward the error stream is read instead; it can be null, and the body is
        // then empty.
        InputStream in = _response.statusCode >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(b);
            in.close();
        }
        _body = b.toByteArray();
        // Only 2xx counts as success. For example, a 404 with body "not found" gives _success
        // false and _errormessage "not found".
        _success = _response.statusCode >= 200 && _response.statusCode < 300;
        _errormessage = _success ? "" : new String(_body, StandardCharsets.UTF_8);
    } catch (Exception e) {
        _success = false;
        // The exception's text becomes the message, and _body keeps whatever it held before.
        _errormessage = String.valueOf(e);
    }
    // Posted only after every result field is written, so the jobdone handler reads the final
    // values on the main thread.
    BA.handler.post(new Runnable() {
        public void run() {
            BA target = Common.moduleBA((Class<?>) _target);
            (target != null ? target : ba).raiseEvent2(httpjob.this, true, "jobdone", false, httpjob.this);
        }
    });
}
}).start();
}
}
