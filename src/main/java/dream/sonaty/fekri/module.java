/*
 * Shared helpers for the app's activities and services: persistent key-value settings, view
 * construction and styling, screen and font measurements, store and share intents, and two
 * self-removing toast animations. Each setting lives in its own text file under the internal files
 * directory, named by its key. Each getter creates that file with a default on first read, so
 * later reads and the matching setter see the same value. View builders add a view to a caller's
 * panel or activity first and then style it through _setlabel or _settext, using the bold asset
 * font from _tfontbold. Layout math relies on _getbotoom and _getright, so a view must be added
 * and sized before it is measured. The two toasts run as resumable state machines that pause with
 * Sleep between their steps.
 */
package dream.sonaty.fekri;

import anywheresoftware.b4a.BA;

public class module {
	private static module mostCurrent = new module();
	/**
	 * Both maps are created only in _process_globals; until that runs they stay null.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _acivties = null;
	public static anywheresoftware.b4a.objects.collections.Map _acivties2 = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public starter _starter = null;
	public main2 _main2 = null;
	public marahel _marahel = null;
	public buycoin _buycoin = null;
	public gameshowpage _gameshowpage = null;
	public service_music _service_music = null;
	public webpolice _webpolice = null;
	public httputils2service _httputils2service = null;

	/**
	 * A code module has no instance object, so asking for one always fails with a
	 * RuntimeException.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Replaces both maps with new empty ones, so calling this again drops any entries stored
	 * before.
	 */
	public static String _process_globals() throws Exception{
_acivties = new anywheresoftware.b4a.objects.collections.Map();
_acivties2 = new anywheresoftware.b4a.objects.collections.Map();
return "";
}

	/**
	 * Returns a constant base address; nothing here derives it from the stored settings.
	 */
	public static String _get_domainname(BA ba) throws Exception{
		return "http://app-host.example/app";
	}

	public static String _get_dbname(BA ba) throws Exception{
		return "backgroun.db";
	}

	public static String _getkey(BA ba) throws Exception{
		return "";
	}

	/**
	 * Applies gravity, typeface, text size and text color to an existing label and leaves its text
	 * and position alone. The typeface wrapper is unwrapped with getObject and cast to an Android
	 * Typeface. Every builder and toast in this module calls it right after adding its label to a
	 * parent.
	 */
	public static String _setlabel(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb,int _gravivty,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,float _txtsize,int _txtcolor) throws Exception{
_lb.setGravity(_gravivty);
_lb.setTypeface((android.graphics.Typeface)(_font.getObject()));
_lb.setTextSize(_txtsize);
_lb.setTextColor(_txtcolor);
return "";
}

/**
 * Gives an EditText the same styling as _setlabel plus a hint color; _createtexbox calls it right
 * after adding the field to its panel.
 */
public static String _settext(BA ba,anywheresoftware.b4a.objects.EditTextWrapper _txt,int _textgravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,float _txt_size,int _textcolor,int _hintcolor) throws Exception{
_txt.setGravity(_textgravity);
_txt.setTextSize(_txt_size);
_txt.setTextColor(_textcolor);
_txt.setHintColor(_hintcolor);
_txt.setTypeface((android.graphics.Typeface)(_font.getObject()));
return "";
}

/**
 * Sets the same five properties as _settext, in the same order.
 */
public static String _settext1(BA ba,anywheresoftware.b4a.objects.EditTextWrapper _txt,int _textgravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,float _txt_size,int _textcolor,int _hintcolor) throws Exception{
_txt.setGravity(_textgravity);
_txt.setTextSize(_txt_size);
_txt.setTextColor(_textcolor);
_txt.setHintColor(_hintcolor);
_txt.setTypeface((android.graphics.Typeface)(_font.getObject()));
return "";
}

/**
 * Stores the number as text in the BackActSky file; _getbackactsky parses it back.
 */
public static String _setbackactsky(BA ba,int _back) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActSky",BA.NumberToString(_back));
return "";
}

/**
 * Reads the stored text as a double and truncates it to int, so a file holding "3" gives 3 and one
 * holding "2.7" gives 2. On the first call the file is created with "0" and then read back, giving
 * 0. Content that is not a number makes parseDouble throw.
 */
public static int _getbackactsky(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActSky")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActSky","0");
 };
if (true) return ((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActSky"))));
return 0;
}

/**
 * Stores the number as text in the BackActGameShow file, read back by _getbackactgameshow.
 */
public static String _setbackactgameshow(BA ba,int _back) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActGameShow",BA.NumberToString(_back));
return "";
}

/**
 * Works like _getbackactsky on its own file: "0" is written when the file is missing, then the
 * text is parsed as a double and truncated to int.
 */
public static int _getbackactgameshow(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActGameShow")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActGameShow","0");
 };
if (true) return ((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BackActGameShow"))));
return 0;
}

/**
 * Tries the first store's app page for _packagename. Any exception is recorded as the last
 * exception, and the all-markets app page is then opened for this app's own package name rather
 * than for _packagename.
 */
public static String _safhe_barnameh(BA ba,String _packagename) throws Exception{
try { main._aria.Cafebazaar_SafheBarname(_packagename);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e); main._aria.AllMarkets_SafheBarname(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 };
return "";
}

/**
 * Opens the developer page in the first store; on any exception it records the error and opens
 * this app's all-markets page instead, as _safhe_barnameh does.
 */
public static String _safhe_tosedahandeh(BA ba) throws Exception{
try { main._aria.Cafebazaar_SafheToseDahande("YOUR_DEVELOPER_ID");
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e); main._aria.AllMarkets_SafheBarname(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 };
return "";
}

/**
 * Opens this app's review page in the first store; on failure the fallback opens the all-markets
 * app page, not a review page.
 */
public static String _rate_application(BA ba) throws Exception{
try { main._aria.Cafebazaar_SafheNazar(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e); main._aria.AllMarkets_SafheBarname(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 };
return "";
}

/**
 * Starts an ACTION_VIEW intent for _url, so the system picks the handler. If the intent cannot be
 * started, the exception is stored, its message is logged, and the method still returns an empty
 * string.
 */
public static String _open_webpage(BA ba,String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try { _in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW",_url);
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : ba.processBA,_in.getObject());
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e); anywheresoftware.b4a.keywords.Common.LogImpl("320643847",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}

/**
 * Sends a plain-text message through the system share sheet. The message ends with a store link
 * built from this app's package name. WrapAsIntentChooser makes Android show the chooser, with its
 * title, even when the user has set a default app for sending text.
 */
public static String _shareing(BA ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _share = null;
_share = new anywheresoftware.b4a.objects.IntentWrapper();
_share.Initialize("android.intent.action.SEND","");
_share.SetType("text/plain");
_share.PutExtra("android.intent.extra.TEXT","\u0633\u0644\u0627\u0645 \u0631\u0641\u06cc\u0642 \u06af\u0644\u0645 \u0627\u06af\u0647 \u0645\u06cc\u062e\u0648\u0627\u06cc \u06cc\u0647 \u0628\u0627\u0632\u06cc \u062d\u062f\u0633 \u06a9\u0644\u0645\u0627\u062a \u0628\u0627\u062d\u0627\u0644 \u0628\u0647\u062a \u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0628\u062f\u0645 \u06a9\u0647  \u062d\u0627\u0644\u0634\u0648 \u0628\u0628\u0631\u06cc \u0628\u06cc\u0627 \u0627\u06cc\u0646 \u0648 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646 \u0648 \u06a9\u06cc\u0641 \u06a9\u0646..\u0628\u0627\u0632\u06cc \u067e\u0647\u0644\u0648\u0648\u0646 \u067e\u0646\u0628\u0647 \u0645\u062e\u0635\u0648\u0635 \u0686\u0627\u0644\u0634 \u0647\u0627\u06cc \u0633\u062e\u062a:  https://myket.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/?l=fa");
_share.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647");
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,_share.getObject());
return "";
}

/**
 * Returns whatever the library's connectivity test reports; a new library object is made on each
 * call.
 */
public static boolean _chacknet(BA ba) throws Exception{
if (true) return new anywheresoftware.b4a.ariagplib.ARIAlib().TestInterntConnection();
return false;
}

/**
 * Reads the theme attribute through AppCompat on every call, so the value follows the theme of the
 * context held by ba; the two methods below work the same way for their own attributes.
 */
public static int _getcolorprimary(BA ba) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _c = null;
_c = new de.amberhome.objects.appcompat.AppCompatBase();
if (true) return _c.GetThemeAttribute(ba,"colorPrimary");
return 0;
}

public static int _getcolorprimarydark(BA ba) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _c = null;
_c = new de.amberhome.objects.appcompat.AppCompatBase();
if (true) return _c.GetThemeAttribute(ba,"colorPrimaryDark");
return 0;
}

public static int _getcoloraccent(BA ba) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _c = null;
_c = new de.amberhome.objects.appcompat.AppCompatBase();
if (true) return _c.GetThemeAttribute(ba,"colorAccent");
return 0;
}

/**
 * Unlike the three methods above, returns a fixed ARGB color constant instead of looking up a
 * theme attribute.
 */
public static int _getcoloraccent2(BA ba) throws Exception{
if (true) return (int) (-11746082);
return 0;
}

/**
 * The _text argument goes to Initialize, which in B4A takes the event-name prefix, so events from
 * this label go to subs named after it and no visible text is set here. The label is added to
 * _main at the given pixel bounds before it is styled with the bold font from _tfontbold.
 */
public static anywheresoftware.b4a.objects.LabelWrapper _createlabel(BA ba,anywheresoftware.b4a.objects.PanelWrapper _main,String _text,int _left,int _top,int _width,int _hight,float _txtsize,int _txtcolor,int _gravivty) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,_text);
_main.AddView((android.view.View)(_lb.getObject()),_left,_top,_width,_hight);
_setlabel(ba,_lb,_gravivty,_tfontbold(ba),_txtsize,_txtcolor);
if (true) return _lb;
return null;
}

/**
 * Loads the bold font file from the APK assets on every call; _createmsgboxback calls it once for
 * each of its labels.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfontbold(BA ba) throws Exception{
if (true) return (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_bold.ttf"));
return null;
}

/**
 * As in _createlabel, _text is the event-name prefix passed to Initialize. The field is added to
 * _main at the given bounds and then styled by _settext with the bold font, text size, text color
 * and hint color.
 */
public static anywheresoftware.b4a.objects.LabelWrapper _createtexbox(BA ba,anywheresoftware.b4a.objects.PanelWrapper _main,String _text,int _left,int _top,int _width,int _hight,float _txtsize,int _txtcolor,int _hintcolor,int _gravivty) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.Initialize(ba,_text);
_main.AddView((android.view.View)(_et.getObject()),_left,_top,_width,_hight);
_settext(ba,_et,_gravivty,_tfontbold(ba),_txtsize,_txtcolor,_hintcolor);
// The EditText is handed back wrapped as a label.
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_et.getObject()));
if (true) return _lb;
return null;
}

/**
 * Loads the same medium asset file as _tfontmedium.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfontaviny(BA ba) throws Exception{
if (true) return (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_medium.ttf"));
return null;
}

public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfontmedium(BA ba) throws Exception{
if (true) return (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_medium.ttf"));
return null;
}

/**
 * Stores the coin count exactly as the caller's string; no number check is made, so _getcoins
 * returns whatever was written.
 */
public static String _setcoins(BA ba,String _coin) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins",_coin);
return "";
}

/**
 * On the first call, writes "0" and returns NumberToString(0), which is "0"; afterwards it returns
 * the file content unchanged.
 */
public static String _getcoins(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins","0");
if (true) return BA.NumberToString(0);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Coins");
 };
return "";
}

/**
 * Stored as given, with no parsing or trimming.
 */
public static String _setcoinsinto(BA ba,String _coinsinto) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CoinsInto",_coinsinto);
return "";
}

/**
 * Same first-call default of zero as _getcoins, kept in the CoinsInto file.
 */
public static String _getcoinsinto(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CoinsInto")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CoinsInto","0");
if (true) return BA.NumberToString(0);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CoinsInto");
 };
return "";
}

/**
 * Stored as given; _getcups returns this text unchanged.
 */
public static String _setcups(BA ba,String _cups) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cups",_cups);
return "";
}

/**
 * Cups default to zero on first read, like coins.
 */
public static String _getcups(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cups")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cups","0");
if (true) return BA.NumberToString(0);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cups");
 };
return "";
}

public static String _setcupsapp(BA ba,String _cupsapp) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CupsApp",_cupsapp);
return "";
}

/**
 * Returns the literal "0" on first read instead of NumberToString(0); both give the same text.
 */
public static String _getcupsapp(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CupsApp")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CupsApp","0");
if (true) return "0";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CupsApp");
 };
return "";
}

/**
 * Trims surrounding spaces before storing, and _gettimer trims again on read, so " 90 " is saved
 * and returned as "90".
 */
public static String _settimer(BA ba,String _time) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Timer",_time.trim());
return "";
}

public static String _gettimer(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Timer")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Timer","0");
if (true) return BA.NumberToString(0);
 }else {
// Trimming on read as well covers files written by anything other than _settimer.
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Timer").trim();
 };
return "";
}

public static String _settranscode(BA ba,String _trans) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"transcode",_trans);
return "";
}

/**
 * First read creates the transcode file with "0" and returns "0".
 */
public static String _gettranscode(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"transcode")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"transcode","0");
if (true) return BA.NumberToString(0);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"transcode");
 };
return "";
}

/**
 * Stored as given; _gethelpcount returns it unchanged.
 */
public static String _sethelpcount(BA ba,String _helpcount) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"HelpCount",_helpcount);
return "";
}

/**
 * Defaults to zero until _sethelpcount has stored a value.
 */
public static String _gethelpcount(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"HelpCount")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"HelpCount","0");
if (true) return BA.NumberToString(0);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"HelpCount");
 };
return "";
}

public static String _setinvitcode(BA ba,String _invitcode) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"InvitCode",_invitcode);
return "";
}

/**
 * First read creates InvitCode with "0"; later reads return the stored text.
 */
public static String _getinvitcode(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"InvitCode")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"InvitCode","0");
if (true) return BA.NumberToString(0);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"InvitCode");
 };
return "";
}

/**
 * The token is stored as given, replacing any earlier one.
 */
public static String _setfcmtoken(BA ba,String _token) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken",_token);
return "";
}

/**
 * Returns "0" until _setfcmtoken has stored a token.
 */
public static String _getfcmtoken(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken","0");
if (true) return "0";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken");
 };
return "";
}

public static String _setgameid(BA ba,String _gameid) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameID",_gameid);
return "";
}

/**
 * First read creates GameID with "0".
 */
public static String _getgameid(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameID")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameID","0");
if (true) return "0";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameID");
 };
return "";
}

public static String _setgametime(BA ba,String _gametime) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTime",_gametime);
return "";
}

/**
 * First read creates GameTime with "0"; the stored text is returned unparsed.
 */
public static String _getgametime(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTime")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTime","0");
if (true) return "0";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameTime");
 };
return "";
}

public static String _setlevel(BA ba,String _level) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Level",_level);
return "";
}

/**
 * Unlike most getters here, a missing file is written and then read back in the same call, so even
 * the first call returns "0" through a file read.
 */
public static String _getlevel(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Level")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Level","0");
 };
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Level");
return "";
}

public static String _setlevelmods(BA ba,String _levelmods) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelMods",_levelmods);
return "";
}

/**
 * Defaults to "0" on first read and returns it directly.
 */
public static String _getlevelmods(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelMods")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelMods","0");
if (true) return "0";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelMods");
 };
return "";
}

public static String _setlevelsub(BA ba,String _levelsub) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelSub",_levelsub);
return "";
}

/**
 * Writes "0" when the file is missing, then always reads it back, like _getlevel.
 */
public static String _getlevelsub(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelSub")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelSub","0");
 };
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LevelSub");
return "";
}

public static String _setmapsid(BA ba,String _mapsid) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MapsID",_mapsid);
return "";
}

/**
 * The default is "1", not "0"; like _getlevel, it writes the default and then reads it back.
 */
public static String _getmapsid(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MapsID")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MapsID","1");
 };
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MapsID");
return "";
}

public static String _setmpgameshowtrue(BA ba,String _mp) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MpGameShowTrue",_mp);
return "";
}

/**
 * Defaults to "1" on first read and stores that value.
 */
public static String _getmpgameshowtrue(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MpGameShowTrue")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MpGameShowTrue","1");
if (true) return "1";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MpGameShowTrue");
 };
return "";
}

public static String _setmptrue(BA ba,String _mp) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MpTrue",_mp);
return "";
}

/**
 * Like _getmpgameshowtrue, defaults to "1" on first read.
 */
public static String _getmptrue(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MpTrue")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MpTrue","1");
if (true) return "1";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MpTrue");
 };
return "";
}

public static String _setonmods(BA ba,String _onmods) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"OnMods",_onmods);
return "";
}

/**
 * Defaults to "6" on first read and stores that value, so later reads return "6" until _setonmods
 * changes it.
 */
public static String _getonmods(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"OnMods")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"OnMods","6");
if (true) return "6";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"OnMods");
 };
return "";
}

public static String _setotpreference(BA ba,String _otpreference) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"otpreference",_otpreference);
return "";
}

/**
 * First read creates otpreference with "0".
 */
public static String _getotpreference(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"otpreference")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"otpreference","0");
if (true) return "0";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"otpreference");
 };
return "";
}

public static String _setsmscode(BA ba,String _smscode) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SmsCode",_smscode);
return "";
}

/**
 * Returns "0" until _setsmscode has stored a code.
 */
public static String _getsmscode(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SmsCode")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SmsCode","0");
if (true) return "0";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SmsCode");
 };
return "";
}

public static String _setuserid(BA ba,String _userid) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserID",_userid);
return "";
}

/**
 * Returns "0" until a user id has been stored with _setuserid.
 */
public static String _getuserid(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserID")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserID","0");
if (true) return "0";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserID");
 };
return "";
}

/**
 * The eight values go to setCornerRadii as four x,y radius pairs in order: top-left, top-right,
 * bottom-right, bottom-left. With no background set, or one that is not a GradientDrawable, the
 * check fails and nothing changes.
 */
public static String _setcornerradii(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,float _r1,float _r2,float _r3,float _r4,float _r5,float _r6,float _r7,float _r8) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The background is wrapped before the type check so that RunMethod can call the drawable's own
// setCornerRadii by name.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vw.getBackground());
if (_vw.getBackground() instanceof android.graphics.drawable.GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_r1,_r2,_r3,_r4,_r5,_r6,_r7,_r8})});
 };
return "";
}

/**
 * Builds a three-button dialog box inside _panel: a title strip showing _msg, and buttons that
 * raise ExitNo, ExitRate and ExitYes events from left to right. All sizes are percentages of
 * screen width, so the box is 90%x wide on any device. Each button is (90%x − 20%x) / 3 ≈ 23.3%x
 * wide, with 5%x gaps that leave 5%x free at the right. Once the last button is placed, the box
 * height becomes its bottom plus 5%x and the box is centered on 50%y.
 */
public static String _createmsgboxback(BA ba,String _msg,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _c = null;
anywheresoftware.b4a.objects.PanelWrapper _pbox = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _deldel = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
anywheresoftware.b4a.objects.LabelWrapper _lbonvan = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
// Clears any earlier content, so repeated calls show only one box, and makes the panel visible.
_panel.RemoveAllViews();
_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_c = new de.amberhome.objects.appcompat.AppCompatBase();
_pbox = new anywheresoftware.b4a.objects.PanelWrapper();
_pbox.Initialize(ba,"PBox1");
// The box starts 90%x wide and 10%x tall at (5%x, 10%x); its height and top are set again at the
// end, once the buttons exist.
_panel.AddView((android.view.View)(_pbox.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_deldel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded background in the dark primary color with a corner radius of 1%x.
_deldel.Initialize(_c.GetThemeAttribute(ba,"colorPrimaryDark"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_pbox.setBackground(_deldel.getObject());
_pbox.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Scales the box from 90% to 110% of its size around its center over 200 ms; the animation's event
// name is empty.
_anim.InitializeScaleCenter(ba,"",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_pbox.getObject()));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_pbox.getObject()));
_lbonvan = new anywheresoftware.b4a.objects.LabelWrapper();
_lbonvan.Initialize(ba,"LbOnvan");
// The title spans the full box width, read back with getWidth right after the box was added, and
// is 13%x tall.
_pbox.AddView((android.view.View)(_lbonvan.getObject()),(int) (0),(int) (0),_pbox.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),ba));
_setlabel(ba,_lbonvan,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(ba),(float) (_getsize(ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbonvan.setText(BA.ObjectToCharSequence(_msg));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
// Three buttons share the panel width minus the margins.
double _wlb = (double) ((_pbox.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba))/(double)3);
_lb3.Initialize(ba,"ExitNo");
// The button row's top is the title's bottom (13%x) plus 5%x, which is 18%x inside the box; the
// first button sits 5%x from the box's left edge.
_pbox.AddView((android.view.View)(_lb3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+_getbotoom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbonvan.getObject()))))),(int) (_wlb),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_setlabel(ba,_lb3,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(ba),(float) (_getsize(ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.White);
_lb3.setText(BA.ObjectToCharSequence("نه"));
_deldel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_deldel.Initialize(_c.GetThemeAttribute(ba,"colorPrimary"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_lb3.setBackground(_deldel.getObject());
_lb2.Initialize(ba,"ExitRate");
// Each later button starts 5%x to the right of the previous button's right edge, found with
// _getright.
_pbox.AddView((android.view.View)(_lb2.getObject()),(int) (_getright(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb3.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+_getbotoom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbonvan.getObject())))),(int) (_wlb),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_setlabel(ba,_lb2,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(ba),(float) (_getsize(ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.White);
_lb2.setText(BA.ObjectToCharSequence("نظر دادن"));
_deldel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_deldel.Initialize(_c.GetThemeAttribute(ba,"colorAccent"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_lb2.setBackground(_deldel.getObject());
_lb.Initialize(ba,"ExitYes");
_pbox.AddView((android.view.View)(_lb.getObject()),(int) (_getright(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb2.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+_getbotoom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbonvan.getObject())))),(int) (_wlb),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_setlabel(ba,_lb,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(ba),(float) (_getsize(ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setText(BA.ObjectToCharSequence("بله"));
_deldel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_deldel.Initialize(_c.GetThemeAttribute(ba,"colorPrimary"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_lb.setBackground(_deldel.getObject());
// With the buttons spanning 18%x to 28%x, the box height becomes 28%x + 5%x = 33%x.
_pbox.setHeight((int) (_getbotoom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)));
// Centers the box vertically: with a box 33%x high, its top is 50%y − 16.5%x.
_pbox.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_pbox.getHeight()/(double)2));
if (true) return "";
return null;
}

/**
 * Passes _torf directly to the EditText's setImeOptions, so it is read as an Android EditorInfo
 * IME action or flag value.
 */
public static String _setenterkeyedittext(BA ba,anywheresoftware.b4a.objects.EditTextWrapper _et,int _torf) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _et.getObject());
_jo.RunMethod("setImeOptions",new Object[]{(Object)(_torf)});
return "";
}

/**
 * Bottom edge in the parent's coordinates is top plus height: a top of 18 and a height of 10 give
 * 28.
 */
public static int _getbotoom(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _vw) throws Exception{
if (true) return (int) (_vw.getTop()+_vw.getHeight());
return 0;
}

/**
 * Right edge in the parent's coordinates is left plus width: a left of 5 and a width of 23 give
 * 28.
 */
public static int _getright(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _vw) throws Exception{
if (true) return (int) (_vw.getLeft()+_vw.getWidth());
return 0;
}

/**
 * Rounds the approximate screen diagonal up before comparing, so a 6.2-inch screen counts as 7 and
 * is treated as a tablet.
 */
public static boolean _istablet(BA ba) throws Exception{
if (true) return (int) (anywheresoftware.b4a.keywords.Common.Ceil(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()))>=7;
return false;
}

public static float _getsize(BA ba) throws Exception{
// The base text size is 20 on tablets and 14 otherwise, divided by the user's font scale. At font
// scale 1.3 a phone gets 14 / 1.3 ≈ 10.77, which sp scaling multiplies back to about 14.
if (true) return (float) ((_istablet(ba) ? 20f : 14f)/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale());
return 0f;
}

public static int _getsdkversion(BA ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Reads android.os.Build.VERSION.SDK_INT by reflection and converts the field value to int.
if (true) return (int)(BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")));
return 0;
}

public static int _gethightlabel(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
// Height of the label's current text at its current width, font and size, plus 20%: a measured 50
// px gives 60 px. Because wrapping depends on the width, the label needs its final width first.
if (true) return (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))*1.2);
return 0;
}

public static int _gethightlabelorgin(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
// Same measurement as _gethightlabel but without the extra 20%.
if (true) return _su.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()));
return 0;
}

public static String _getenglishdigit(BA ba,String _text) throws Exception{
// Replaces each Extended Arabic-Indic digit (U+06F0 to U+06F9) with the ASCII digit of the same
// value, one digit at a time. Other characters, including the Arabic-Indic digits in the U+0660
// range, are left unchanged.
if (true) return _text.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
return "";
}

public static String _getpersiandigit(BA ba,String _text) throws Exception{
// Inverse of _getenglishdigit: each ASCII digit becomes its Extended Arabic-Indic form, so "105"
// becomes three such digits.
if (true) return _text.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
return "";
}

public static String _md5(BA ba,String _text) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
// Hashes the UTF-8 bytes of _text with MD5 and returns the 16-byte digest as 32 hex characters.
if (true) return new anywheresoftware.b4a.agraham.byteconverter.ByteConverter().HexFromBytes(_md.GetMessageDigest(_text.getBytes("UTF8"),"MD5"));
return "";
}

public static String _disablescroolbar(BA ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _sv.getObject();
// Calls setVerticalScrollBarEnabled(false) by reflection; the type name java.lang.boolean tells
// the Reflection library to pass a primitive boolean.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}

public static String _disablescroolbarh(BA ba,anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _hsv.getObject();
// Same reflection call as _disablescroolbar, for the horizontal scroll bar.
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}

/**
 * Returns the text between the first opening tag named _tag, with or without attributes, and the
 * last closing tag of that name. For xml "<a x='1'>hi</a>" and tag "a", "<a>" is not found, "<a "
 * is at 0, its ">" is at 8 so _i1 is 9, "</a>" is at 11, and the result is "hi".
 */
public static String _xmlgettagcontent(BA ba,String _xml,String _tag) throws Exception{
int _i1 = 0;
int _i2 = 0;
String _s = "";
try { _i1 = _xml.indexOf("<"+_tag+">");
if (_i1<0) { 
_i1 = _xml.indexOf("<"+_tag+" ");};
if (_i1<0) { 
// With no opening tag at all, the result is B4A Null passed through ObjectToString, not an empty
// string.
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);};
_i1 = _xml.indexOf(">",_i1)+1;
_i2 = _xml.lastIndexOf("</"+_tag+">");
// An empty element such as "<a></a>" makes _i1 equal to _i2 and falls to the Null branch, as does
// a missing closing tag, where _i2 is -1.
if (_i1<_i2) { 
_s = _xml.substring(_i1,_i2);
if (true) return _s;
 }else {
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e); };
// Reached only when an exception was caught above; the exception is stored as the last exception
// and an empty string is returned.
return "";
}

/**
 * Looks up the two animation resources by name in the app's R.anim class, using the package name
 * stored in BA, and asks the current activity to use them for its next transition. Android applies
 * overridePendingTransition only right after startActivity or finish, so call this immediately
 * after one of those. A name with no matching field makes the reflection lookup throw.
 */
public static String _setactivityanimation(BA ba,String _in,String _out) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _in_id = 0;
int _out_id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_in_id = 0;
_out_id = 0;
_r.Target = _r.GetStaticField("anywheresoftware.b4a.BA","packageName");
_in_id = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.Target)+".R$anim",_in)));
_out_id = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.Target)+".R$anim",_out)));
_r.Target = _r.GetActivity(ba.processBA != null ? ba.processBA : ba);
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_in_id),(Object)(_out_id)},new String[]{"java.lang.int","java.lang.int"});
return "";
}

/**
 * Shuffles in place with Fisher-Yates: as i walks from the last index down to 0, element i is
 * swapped with a random index k from 0 to i, since Rnd excludes its upper bound i + 1. For length
 * 3, i = 2 picks k from 0 to 2, i = 1 from 0 to 1, and i = 0 swaps element 0 with itself. An empty
 * array skips the loop.
 */
public static String _shufflearray(BA ba,int[] _array) throws Exception{
int _i = 0;
int _k = 0;
int _temp = 0;
{
final int step2 = -1;
final int limit2 = (int) (0);
_i = (int) (_array.length-1) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
_k = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_temp = _array[_k];
_array[_k] = _array[_i];
_array[_i] = _temp;
 }
};
return "";
}

public static void _showtoastrevers(BA ba,String _msg,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _size,int _wid) throws Exception{
// Runs the toast up to its first Sleep and then returns; the remaining steps continue later
// through resume.
ResumableSub_ShowtoastRevers rsub = new ResumableSub_ShowtoastRevers(null,ba,_msg,_activity,_size,_wid);
rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
}
/**
 * State machine for the centered square toast: state 0 shows the label, state 1 starts an upward
 * move, and state 2 removes the label; -1 ends the loop.
 */
public static class ResumableSub_ShowtoastRevers extends BA.ResumableSub {
public ResumableSub_ShowtoastRevers(dream.sonaty.fekri.module parent,BA ba,String _msg,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _size,int _wid) {
this.parent = parent;
this._ba = ba;
this._msg = _msg;
this._activity = _activity;
this._size = _size;
this._wid = _wid;
}
dream.sonaty.fekri.module parent;
BA _ba;
String _msg;
anywheresoftware.b4a.objects.ActivityWrapper _activity;
int _size;
int _wid;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
de.amberhome.objects.appcompat.AppCompatBase _ac = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each Sleep returns here later with the next state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// The state is set to -1 first, so if a step ends without scheduling another one, the next resume
// exits.
this.state = -1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(_ba,"Lb");
// Places a _wid by _wid square label centered on the screen, with left at 50%x − _wid/2 and top at
// 50%y − _wid/2; with _wid 200 on a 1080 by 1920 screen it sits at (440, 860).
_activity.AddView((android.view.View)(_lb.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),_ba)-_wid/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),_ba)-_wid/(double)2),_wid,_wid);
_setlabel(_ba,_lb,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_size),anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setText(BA.ObjectToCharSequence(_msg));
_lb.BringToFront();
_ac = new de.amberhome.objects.appcompat.AppCompatBase();
// An elevation of 120 dip draws the label above sibling views that have normal elevations.
_ac.SetElevation((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
// Returns to the caller now; Sleep calls resume again after 300 ms, and state 1 runs then.
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Moves the label up by 10%x, from its own position to −10%x on the y axis, over 800 ms.
_anim.InitializeTranslate(_ba,"",(float) (0),(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba)));
_anim.setDuration((long) (800));
_anim.Start((android.view.View)(_lb.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (700));
this.state = 2;
return;
case 2:
this.state = -1;
// The label is hidden and removed from the activity, after which the loop sees state -1 and
// returns.
_lb.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb.RemoveView();
 if (true) break;

            }
        }
    }
}

public static void _showtoast(BA ba,String _msg,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _top) throws Exception{
// Starts the top toast at vertical position _top and returns at its first Sleep.
ResumableSub_Showtoast rsub = new ResumableSub_Showtoast(null,ba,_msg,_activity,_top);
rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
}
/**
 * Steps: state 0 builds the label, 1 picks a width rule by message length, 3 or 5 sets the width,
 * 6 sizes, places and waits, 7 starts the upward move, and 8 removes the label.
 */
public static class ResumableSub_Showtoast extends BA.ResumableSub {
public ResumableSub_Showtoast(dream.sonaty.fekri.module parent,BA ba,String _msg,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _top) {
this.parent = parent;
this._ba = ba;
this._msg = _msg;
this._activity = _activity;
this._top = _top;
}
dream.sonaty.fekri.module parent;
BA _ba;
String _msg;
anywheresoftware.b4a.objects.ActivityWrapper _activity;
int _top;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv_txt_size = null;
de.amberhome.objects.appcompat.AppCompatBase _ac = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each Sleep returns here later with the next state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(_ba,"Lb");
// Temporary bounds; width, height, top and left are all set again in later states.
_activity.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),_ba));
_setlabel(_ba,_lb,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setText(BA.ObjectToCharSequence(_msg));
// Rounded background with a corner radius of 5%x and a 0.3%x border, built by _colordrwble with
// fixed colors.
_lb.setBackground((android.graphics.drawable.Drawable)(_colordrwble(_ba,(int) (-7581660),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),_ba),(int) (-1381654)).getObject()));
_lb.BringToFront();
_cv_txt_size = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas is used here only to measure text width, so it is made on the activity view just for
// that.
_cv_txt_size.Initialize((android.view.View)(_activity.getObject()));
// The break leaves the switch, and the while loop runs state 1 at once without waiting.
if (true) break;

case 1:
this.state = 6;
// Messages under 7 characters get extra padding: a measured width of 40 px becomes 120 px, while a
// 200 px longer message becomes 240 px.
if (_msg.length()<7) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The width is measured with the bold font at _getsize, while the label text is set at _getsize *
// 1.1 in state 0.
_lb.setWidth((int) (_cv_txt_size.MeasureStringWidth(_lb.getText(),_tfontbold(_ba).getObject(),_getsize(_ba))*3));
 if (true) break;

case 5:
this.state = 6;
_lb.setWidth((int) (_cv_txt_size.MeasureStringWidth(_lb.getText(),_tfontbold(_ba).getObject(),_getsize(_ba))*1.2));
 if (true) break;

case 6:
this.state = -1;
// Height comes from _gethightlabel, which depends on the width set in state 3 or 5.
_lb.setHeight(_gethightlabel(_ba,_lb));
_lb.setTop(_top);
// Centers the label horizontally within the activity's width.
_lb.setLeft((int) (_activity.getWidth()/(double)2-_lb.getWidth()/(double)2));
_ac = new de.amberhome.objects.appcompat.AppCompatBase();
_ac.SetElevation((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
// Waits 300 ms with the label in place before the move starts.
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (300));
this.state = 7;
return;
case 7:
this.state = -1;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeTranslate(_ba,"",(float) (0),(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba)));
// Moves the label up by 10%x over 1000 ms; the label is removed after a 900 ms Sleep.
_anim.setDuration((long) (1000));
_anim.Start((android.view.View)(_lb.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (900));
this.state = 8;
return;
case 8:
this.state = -1;
_lb.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb.RemoveView();
 if (true) break;

            }
        }
    }
}

/**
 * Wraps Initialize2, which sets the fill color, corner radius, border width and border color, with
 * the sizes in pixels.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _colordrwble(BA ba,int _color,int _cornerradius,int _borderwidth,int _bordercolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawobj = null;
_drawobj = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawobj.Initialize2(_color,_cornerradius,_borderwidth,_bordercolor);
if (true) return _drawobj;
return null;
}
}
