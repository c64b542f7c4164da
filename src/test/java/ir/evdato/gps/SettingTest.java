/*
 * Drives the setting screen with two stored devices and checks the SMS commands, the files it
 * writes and the screens it opens. twoDevices stores the second device before the tracker and
 * writes the PIN 5678 that several commands include. sent reads the last SMS and then clears it,
 * so a null result means the latest click sent nothing. sentText also requires TRACKER as the
 * destination. open writes new1.txt before starting setting; settingsJob shows that setting writes
 * hide there itself when the file is missing.
 */
package ir.evdato.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppTest {
    static final String OWNER = "+989121111111", TRACKER = "+989122222222", SECOND = "+989124444444";

    @Before
    public void twoDevices() throws Exception {
        exemptFromBatteryOptimisation();
        device(OWNER, SECOND, "van");
        device(OWNER, TRACKER, "car");
        File.WriteString(File.getDirInternal(), "pass.txt", "5678");
    }

    /**
     * Clearing after reading keeps one click's message from being counted again by the next check.
     */
    static ShadowSmsManager.TextMultipartParams sent() {
        ShadowSmsManager.TextMultipartParams p = shadowOf(smsManager()).getLastSentMultipartTextMessageParams();
        shadowOf(smsManager()).clearLastSentMultipartTextMessageParams();
        return p;
    }

    static String sentText() {
        ShadowSmsManager.TextMultipartParams p = sent();
        if (p == null) return null;
        assertEquals(TRACKER, p.getDestinationAddress());
        return String.join("", p.getParts());
    }

    static setting open() throws Exception {
        // The file is written first so that setting opens as it does once the file exists.
        File.WriteString(File.getDirInternal(), "new1.txt", "hide");
        return start(setting.class, null);
    }

    static void click(setting a, String tag) {
        view(a, tag).performClick();
        // The short idle lets work posted by the click run before the caller asserts.
        idle(10);
    }

    @Test
    public void settingsJob() throws Exception {
        File.Delete(File.getDirInternal(), "new1.txt");
        answer(DialogInterface.BUTTON_NEGATIVE);
        setting a = start(setting.class, null);
        // The missing file was answered negatively, and setting has written it with a trailing
        // newline.
        assertEquals("hide\n", File.ReadString(File.getDirInternal(), "new1.txt"));
        assertEquals(2, a._listview1.getSize());
        // Item 1 is the tracker; its speed-limit field starts at 0.
        a._listview1.getObject().performItemClick(null, 1, 1);
        assertTrue(a._label20.getText().endsWith(TRACKER));
        assertEquals("0", a._edittext2.getText());

        // A limit of 80 sends fp80 and shows panel26, which is hidden again after 15 s.
        a._edittext2.setText("80");
        click(a, "button13");
        assertEquals("fp80", sentText());
        assertTrue(a._panel26.getVisible());
        idle(15000);
        assertFalse(a._panel26.getVisible());

        a._edittext3.setText("5678");
        // With the stored PIN entered, button2 sends res.
        click(a, "button2");
        assertEquals("res", sentText());
        // The loosely typed owner number is normalised: tel1, the stored PIN 5678, then the number
        // in international form.
        a._edittext1.setText("0912 333-4444");
        click(a, "button3");
        assertEquals("tel15678+989123334444", sentText());
        a._serverpass.setText("4321");
        click(a, "button4");
        // pass, the stored PIN, then the new PIN.
        assertEquals("pass56784321", sentText());

        // checkbox2 is saved as 1 in cb2.txt and read back as checked when setting opens again
        // below.
        a._checkbox2.getObject().performClick();
        assertEquals("1", File.ReadString(File.getDirInternal(), "cb2.txt"));
        click(a, "imageview28");
        assertEquals("https://tracker.example/FAQ", shadowOf(a._webview1.getObject()).getLastLoadedUrl());
        started();
        click(a, "label28");
        assertEquals("https://maps.example/warranty", started().get(0).getDataString());
        // The stored coordinates go to map2, whose page URL ends in q= followed by them.
        File.WriteString(File.getDirInternal(), "lastlocation.txt", "35.800000,51.500000");
        click(a, "imageview36");
        java.util.List<Intent> toMap = started();
        assertEquals(map2.class.getName(), toMap.get(toMap.size() - 1).getComponent().getClassName());
        map2 m = start(map2.class, toMap.get(toMap.size() - 1));
        assertTrue(shadowOf(m._webview1.getObject()).getLastLoadedUrl().endsWith("q=35.800000,51.500000"));

        setting b = open();
        assertTrue(b._checkbox2.getObject().isChecked());
        // Key code 4 is KEYCODE_BACK. After the positive answer, the second back press leads to an
        // intent in the home category.
        b.onKeyDown(4, null);
        idle(10);
        answer(DialogInterface.BUTTON_POSITIVE);
        b.onKeyDown(4, null);
        idle(300);
        assertEquals(Intent.CATEGORY_HOME, started().get(1).getCategories().iterator().next());
    }

    @Test
    public void activeModeIsCancelledFirstWhenTheUserAgrees() throws Exception {
        // spedalarm = 1 marks an active mode. A negative answer sends nothing; a positive one
        // sends lll first and fp80 only after 15 s.
        main._sql.ExecNonQuery2("UPDATE My_DB SET spedalarm = 1 WHERE softwaretell = ?", Common.ArrayToList(new Object[] {TRACKER}));
        setting a = open();
        a._edittext2.setText("80");
        answer(DialogInterface.BUTTON_NEGATIVE);
        click(a, "button13");
        assertNull(sentText());
        answer(DialogInterface.BUTTON_POSITIVE);
        click(a, "button13");
        assertEquals("lll", sentText());
        idle(15000);
        assertEquals("fp80", sentText());
        // the power cut: its cancel, then the request
        main._sql.ExecNonQuery("UPDATE My_DB SET spedalarm = 0, offcar = 1");
        // Only the last SMS is read, so this sees the request that follows the cancel.
        answer(DialogInterface.BUTTON_POSITIVE);
        click(a, "button13");
        assertEquals("fp80", sentText());
        // 9 and 251 lie outside the accepted limits, and abc is not a number; none of them sends
        // anything.
        for (String bad : new String[] {"9", "251", "abc"}) {
            a._edittext2.setText(bad);
            click(a, "button13");
            assertNull(bad, sentText());
        }
    }

    @Test
    public void aStoredNumberWithNoRowHasNoModeToCancel() throws Exception {
        // With the tracker's row gone there is no mode to check, and fp80 goes out at once.
        main._sql.ExecNonQuery2("DELETE FROM My_DB WHERE softwaretell = ?", Common.ArrayToList(new Object[] {TRACKER}));
        setting a = open();
        a._edittext2.setText("80");
        click(a, "button13");
        assertEquals("fp80", sentText());
    }

    @Test
    public void weakOrMalformedPinsAreRefused() throws Exception {
        setting a = open();
        // Non-digits, a decimal, three or five digits, and the PINs 1111 and 1234 are all refused.
        for (String bad : new String[] {"12a4", "12.5", "123", "12345", "1111", "1234"}) {
            a._serverpass.setText(bad);
            click(a, "button4");
            assertNull(bad, sentText());
        }
        // A current PIN other than the stored 5678 sends nothing.
        a._edittext3.setText("0000");
        click(a, "button2");
        assertNull(sentText());
    }

    @Test
    public void deletingTheLastDeviceAsksToLogInAgain() throws Exception {
        // Only the tracker remains. Deleting it through button6 and the confirmation dialog
        // empties the table and removes nps.txt and user.txt.
        main._sql.ExecNonQuery2("DELETE FROM My_DB WHERE softwaretell = ?", Common.ArrayToList(new Object[] {SECOND}));
        File.WriteString(File.getDirInternal(), "user.txt", "ali");
        setting a = open();
        a._listview1.getObject().performItemClick(null, 0, 0);
        click(a, "button6");
        idle(200);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertNull(row("SELECT * FROM My_DB"));
        assertEquals(1, a._listview1.getSize());
        assertFalse(File.Exists(File.getDirInternal(), "nps.txt") || File.Exists(File.getDirInternal(), "user.txt"));
        // with no number stored, a command goes nowhere and shows no progress
        a._edittext2.setText("80");
        click(a, "button13");
        assertNull(sentText());
        assertFalse(a._panel26.getVisible());
        a._edittext3.setText("5678");
        click(a, "button2");
        assertNull(sentText());
        // Reopening setting also shows one list entry.
        assertEquals(1, open()._listview1.getSize());
    }

    @Test
    public void overlayPermissionIsReadAgainAfterTheSettingsScreen() throws Exception {
        setting a = open();
        // Receives the value that _requestoverlaypermission completes with once the wait resumes.
        Object[] answer = new Object[1];
        BA.ResumableSub waiting = new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) {
                answer[0] = result[0];
            }
        };
        // The sub starts the overlay settings screen for a result. Returning from it with result
        // code 0 and no data makes the permission be read again, and the sub completes with false.
        Common.WaitFor("complete", setting.processBA, waiting, setting._requestoverlaypermission());
        idle(10);
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        shadowOf(a).receiveResult(settings, 0, null);
        idle(100);
        assertEquals(false, answer[0]);
    }
}
