// Stand-in for the runtime's Timer: raises <name>_tick on the module every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    BA ba;
    String event;
    long interval;
    boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled) return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, true, event + "_tick", false);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        this.interval = interval;
    }

    public void setEnabled(boolean on) {
        if (on == enabled) return;
        enabled = on;
        BA.handler.removeCallbacks(tick);
        if (on) BA.handler.postDelayed(tick, interval);
    }
}
