package ir.evdato.gps;

import anywheresoftware.b4a.BA;

/** Screen transitions from res/anim. */
public class animactivity {
/** Applies res/anim/<in> and res/anim/<out> to the activity's next transition. */
public static String  _setanimation(BA _ba,String _in,String _out) throws Exception{
String pkg = _ba.context.getPackageName();
_ba.activity.overridePendingTransition(_ba.context.getResources().getIdentifier(_in,"anim",pkg),_ba.context.getResources().getIdentifier(_out,"anim",pkg));
return "";
}
}
