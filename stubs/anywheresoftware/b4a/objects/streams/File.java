// Stand-in for the runtime's File: files of the app's files dir, and its assets read-only.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class File {
    static final String ASSETS = "AssetsDir";

    public static String getDirInternal() { return BA.applicationContext.getFilesDir().getPath(); }

    public static String getDirAssets() { return ASSETS; }

    public static boolean Exists(String dir, String name) {
        if (dir.equals(ASSETS)) {
            try (InputStream in = BA.applicationContext.getAssets().open(name)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, name).exists();
    }

    public static boolean Delete(String dir, String name) { return new java.io.File(dir, name).delete(); }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name)));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
        return w;
    }

    public static String ReadString(String dir, String name) throws IOException {
        try (InputStream in = OpenInput(dir, name).getObject()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        try (OutputStream out = OpenOutput(dir, name, false).getObject()) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
        try (InputStream in = OpenInput(dir1, name1).getObject(); OutputStream out = OpenOutput(dir2, name2, false).getObject()) {
            in.transferTo(out);
        }
    }

    /** One item a line. */
    public static List ReadList(String dir, String name) throws IOException {
        List l = new List();
        l.setObject(new ArrayList<>());
        TextReaderWrapper r = new TextReaderWrapper();
        r.Initialize(OpenInput(dir, name).getObject());
        for (String line = r.ReadLine(); line != null; line = r.ReadLine()) l.Add(line);
        r.Close();
        return l;
    }

    public static void WriteList(String dir, String name, List list) throws IOException {
        TextWriterWrapper w = new TextWriterWrapper();
        w.Initialize(OpenOutput(dir, name, false).getObject());
        for (int i = 0; i < list.getSize(); i++) w.WriteLine(String.valueOf(list.Get(i)));
        w.Close();
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) { setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))); }

        public String ReadLine() throws IOException { return getObject().readLine(); }

        public void Close() throws IOException { getObject().close(); }
    }

    public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
        public void Initialize(OutputStream out) { setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8))); }

        public void WriteLine(String line) throws IOException { getObject().write(line + "\n"); }

        public void Close() throws IOException { getObject().close(); }
    }
}
