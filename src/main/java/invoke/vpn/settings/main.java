/*
 * Runs the app's single screen: a two-column table of device facts, with a button that opens the
 * system VPN settings behind a confirmation dialog, plus banner and interstitial ads. onCreate
 * installs a BALayout and polls it with WaitForLayout until it has a width. afterFirstLayout then
 * builds the activity BA, runs _process_globals and _globals, and raises activity_create and
 * activity_resume. The underscore-prefixed static subs are handlers that processBA calls by name.
 * They reach views and drawables through the static mostCurrent, so they only work while an
 * instance is current. Layout follows a fixed order: LoadLayout, then the action bar, then
 * _setuplistpanel with its header, then one _addinforow per fact.
 */
package invoke.vpn.settings;

import amgsoft.ag.otherlib.OtherLib;
import amgsoft.ag.utils.AmgLib;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.phone.Phone;

import com.rootsoft.oslibrary.OSLibrary;
import com.tchart.materialcolors.MaterialColors;

import flm.b4a.betterdialogs.BetterDialogs;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Posted runnables and every static
	 * handler compare against it or read views through it.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate. WaitForLayout sets it once the layout has a size, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds the process BA or finishes an earlier instance.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run _process_globals and the starter's globals only once per
     * process, however many instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Recorded in onPause when the activity is not finishing, and cleared in onDestroy. A later
     * onCreate finishes that instance so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means processBA has not been asked yet; after the first key event it caches whether an
     * activity_keypress sub exists.
     */
    private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * Directory whose entries _getcorecounttext scans. It is set once per process in
     * _process_globals.
     */
    public static String _cpus_dir = "";
    public static boolean _initdone = false;
    public static Accessibility _accessibility = null;
    public static OSLibrary _osinfo = null;
    public Common __c = null;
    public ScrollViewWrapper scrollView = null;
    public HorizontalScrollViewWrapper horizontalScroll = null;
    public PanelWrapper headerPanel = null;
    public PanelWrapper listPanel = null;
    /**
     * Fixed at 2 by _globals. _addinforow ignores any row whose array length differs, and _getcell
     * uses it to turn a row and column into a view index.
     */
    public static int _columncount = 0;
    public static int _rowheight = 0;
    public static int _columnwidth = 0;
    public static int _headercolor = 0;
    public static int _panelcolor = 0;
    public static int _textcolor = 0;
    public static int _headertextcolor = 0;
    public static float _textsize = 0f;
    public static int _textgravity = 0;
    /**
     * Set to -1 by _setuplistpanel and _clearrows. _addinforow keeps its own local of the same
     * name and does not update this field.
     */
    public static int _rowindex = 0;
    public static int _headerdividercolor = 0;
    public MaterialColors materialColors = null;
    public GradientDrawable itemBackground = null;
    public GradientDrawable cellBackground = null;
    public clsactionbar actionBar = null;
    public PanelWrapper _pnlab = null;
    /**
     * Holds 20 wrappers created in _globals; _initactionbar stores the action-bar button in slot
     * 0.
     */
    public ConcreteViewWrapper[] barItems = null;
    public BetterDialogs dialogs = null;
    public CanvasWrapper.BitmapWrapper dialogIcon = null;
    public LabelWrapper _splashlabel = null;
    /**
     * Both arrays get 20 empty strings in _globals; only index 0 is filled in _activity_create and
     * read by _initactionbar.
     */
    public static String[] _icontitles = null;
    public static String[] _iconfiles = null;
    /**
     * Last value returned by a BetterDialogs call, compared with the DialogInterface button
     * constants to pick the next step.
     */
    public static int _dialogresult = 0;
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    public AdViewWrapper bannerAd = null;
    public ButtonWrapper _button1 = null;
    public List fileList = null;
    public Phone phone = null;
    public OtherLib otherLib = null;
    public AmgLib amgLib = null;
    public ButtonWrapper _ppolicy = null;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in a process builds the process-wide BA, registers this class's subs
        // with it and records the display density for BALayout scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "invoke.vpn.settings", "invoke.vpn.settings.main");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			// A recreated instance finishes the one that onPause saved, unless that reference was
			// collected or is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Window features must be requested before setContentView below, or the request
        	// throws.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Dropped until afterFirstLayout makes a new activity BA, so nothing reaches the views of
		// a previous instance through it.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet. WaitForLayout is posted to check again after 5 ms, and only
		// when StarterHelper.startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Guards against a stale instance. If another activity became current or this one paused
        // before layout finished, the setup is skipped.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "invoke.vpn.settings", "invoke.vpn.settings.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "invoke.vpn.settings.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first because activity_create reads _osinfo from them; _globals
        // then builds this instance's wrappers before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared only after activity_create has seen it, so the handler's _firsttime
        // is true for the first instance of the process only.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused a pause or a new instance, so the resume event is raised
		// only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection so the menu is rebuilt from menuItems added during
				// activity_create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily on the first item; a null list makes onCreateOptionsMenu
		// return false so no menu is shown.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, because onOptionsItemSelected raises that event for the home id.
            if (processBA.subExists("activity_actionbarhomeclick")) {
     			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
     					getClass().getMethod("getActionBar").invoke(this), true);
            }            
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection only for
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so the listener raises "<name>_click" in
			// the form the subs were registered under.
			mi.setOnMenuItemClickListener( new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is turned into an event; every other item goes to the framework,
        // because menu items have their own click listeners.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else 
            return super.onOptionsItemSelected(item); 
    }
	 
	 @Override
	 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		 super.onPrepareOptionsMenu(menu);	
		 // The hook's result is ignored and true is always returned, so the menu is always shown.
		 processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		 return true;
		 
	 }
	 @Override
	 protected void onStart() {
		 super.onStart();
		 processBA.runHook("onstart", this, null);
	 }
	 @Override
	 protected void onStop() {
	    super.onStop();
		processBA.runHook("onstop", this, null);
	 }
     @Override
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which spares a lookup failure on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Without an activity_keypress sub, every key goes straight to the default Activity
		// handling.
		if (onKeySubExist) {
			// On SDK 18 and above the Back key is consumed now and the event is raised from a
			// posted runnable. That runnable may call finish() itself.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; only a false result from the sub lets
				// super.onKeyDown see the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
        
    }
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no return value) or true consumes the key. False on Back finishes the
			// activity, and false on any other key returns false to the caller.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as key down: a null or true result from activity_keyup consumes the event.
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return this new intent rather
		// than the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so no pause event is raised for an
        // activity that never raised create.
        if (_activity == null)
            return;
		// Open message boxes are dismissed so none stays attached to a window that is going away.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent turns pending WaitForLayout and ResumeMessage runnables into
        // no-ops.
        mostCurrent = null;
        // Only an activity that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns. ResumeMessage drops it if the activity changed in between.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// The message is ignored if the activity paused (mostCurrent null) or another instance
			// became current after it was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA first so any pending callback registered with it is completed,
		// then the hook sees the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, _globals, synchronously, so this instance's wrappers exist
		// before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    Object[] res;
	// Only the first permission is reported. A grant result of 0 is
	// PackageManager.PERMISSION_GRANTED, and an empty request reports an empty name and false.
	if (permissions.length > 0)
		res = new Object[] {permissions[0], grantResults[0] == 0};
	else
		res = new Object[] {"", false};
    
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
            
    }
public static boolean isAnyActivityVisible() {
    boolean vis = false;
// True whenever an instance is current, meaning between onCreate or onResume and the next onPause.
vis = vis | (main.mostCurrent != null);
return vis;}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The event prefix "mwadi" routes this ad's callbacks to the _mwadi_* subs below.
mostCurrent.interstitialAd.Initialize(processBA,"mwadi","");
mostCurrent.interstitialAd.LoadAd();
mostCurrent.dialogIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dlgicon.png");
// Slot 0 is the only icon used; _initactionbar loads _iconfiles[0] from the assets folder.
_icontitles[(int) (0)] = "Mode";
_iconfiles[(int) (0)] = "mode.png";
// A six-stop bottom-to-top gradient used for the action bar and header background; cellBackground
// gets the same stops for the table cells.
mostCurrent.itemBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{mostCurrent.materialColors.getmd_light_blue_800(),mostCurrent.materialColors.getmd_light_blue_900(),mostCurrent.materialColors.getmd_light_blue_900(),mostCurrent.materialColors.getmd_light_blue_900(),mostCurrent.materialColors.getmd_light_blue_800(),mostCurrent.materialColors.getmd_brown_500()});
mostCurrent.cellBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{mostCurrent.materialColors.getmd_light_blue_800(),mostCurrent.materialColors.getmd_light_blue_900(),mostCurrent.materialColors.getmd_light_blue_900(),mostCurrent.materialColors.getmd_light_blue_900(),mostCurrent.materialColors.getmd_light_blue_800(),mostCurrent.materialColors.getmd_brown_500()});
// _button1 and _pnlab are used only after this layout has been loaded, and the action bar, list
// panel and banner are all placed relative to them.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._button1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// _initactionbar initializes actionBar again on a scroll panel inside _pnlab; that second call
// sets the final target.
mostCurrent.actionBar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._pnlab.getHeight(),main.getObject());
_initactionbar(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (254),(int) (254)));
// Rows are shorter in landscape. At density 2, 55 dip gives 110 px per row against 140 px for 70
// dip in portrait.
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55));
 }else {
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
 };
// Must run before any _addinforow, which adds cells to listPanel and places them using _rowheight.
_setuplistpanel();
// Each row is a label and a value; rows whose label is empty continue the fact on the row above,
// as with the second CPU ABI and the dpi lines.
_addinforow(new String[]{" Is Rooted",BA.ObjectToString(mostCurrent.otherLib.isPhoneRooted())});
_addinforow(new String[]{" Device",_osinfo.getDevice()});
_addinforow(new String[]{" Hardware",_osinfo.getHardware()});
_addinforow(new String[]{" Brand Name",_osinfo.getBrand()});
_addinforow(new String[]{" Manufacturer",_osinfo.getManufacturer()});
_addinforow(new String[]{" Product",_osinfo.getProduct()});
_addinforow(new String[]{" Release",_osinfo.getRelease()});
_addinforow(new String[]{" Radio",_osinfo.getRadio()});
_addinforow(new String[]{" Model",_osinfo.getModel()});
_addinforow(new String[]{"",_osinfo.getCPUABI()});
_addinforow(new String[]{"",_osinfo.getCPUABI2()});
_addinforow(new String[]{" Display",_osinfo.getDisplay()});
_addinforow(new String[]{" Display Height",BA.NumberToString(_osinfo.heightPixels())+" Pixels"});
_addinforow(new String[]{" Display Width",BA.NumberToString(_osinfo.widthPixels())+" Pixels"});
_addinforow(new String[]{" Physical Width",BA.NumberToString(_osinfo.physicalScreenWidth())});
_addinforow(new String[]{" Physical Height",BA.NumberToString(_osinfo.physicalScreenHeight())});
_addinforow(new String[]{" Screen Density",BA.NumberToString(_osinfo.densityDpi())+" DPI (Dots-Per-Inch)"});
_addinforow(new String[]{"",BA.NumberToString(_osinfo.xdpi())+" (Exact physical pixels per inch of the screen in the X dimension)"});
_addinforow(new String[]{"",BA.NumberToString(_osinfo.ydpi())+" (Exact physical pixels per inch of the screen in the Y dimension)"});
_addinforow(new String[]{" Board Name",_osinfo.getBoard()});
_addinforow(new String[]{" Boot Loader","Version: "+_osinfo.getBootloader()});
_addinforow(new String[]{" Code Name",_osinfo.getCodename()});
_addinforow(new String[]{" Fingerprint",_osinfo.getFingerprint()});
_addinforow(new String[]{" SDK Name",_getsdkname()});
_addinforow(new String[]{" No. of Cores",_getcorecounttext()});
_addinforow(new String[]{" OS Version","Android "+_getandroidversion()});
_addinforow(new String[]{" Kernel Version",_getkernelversion()});
_addinforow(new String[]{" Host",_osinfo.getHost()});
mostCurrent._activity.setColor(mostCurrent.materialColors.getmd_brown_900());
mostCurrent.bannerAd.Initialize2(mostCurrent.activityBA,"Ad","",mostCurrent.bannerAd.SIZE_SMART_BANNER);
int _height = 0;
// Screens under 6 inches get a 50 dip banner in either orientation, larger ones 90 dip. At density
// 2 on a 5-inch phone the banner is 100 px tall and its top is the 100%y height minus 100.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<(double) (6)) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner spans the full width at the bottom of the activity.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.bannerAd.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_height);
mostCurrent.bannerAd.LoadAd();
// Strict mode is relaxed only on the first creation, before the first connectivity check runs on
// this thread.
if (_firsttime) { 
_relaxstrictmode();
_internetavailable = _checkinternet();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The banner is paused and resumed together with the activity.
mostCurrent.bannerAd.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent.bannerAd.Resume();
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
public static String  _ad_failedtoreceivead(String _error) throws Exception{
// A failed banner load disables _button1 after the message; _ad_receivead enables it again.
anywheresoftware.b4a.keywords.Common.Msgbox("Please connect to the internet to support us\nPlease wait for 30 seonds after connecting","No Internet Connection",mostCurrent.activityBA);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ad_presentscreen() throws Exception{
return "";
}
public static String  _ad_receivead() throws Exception{
// A received banner re-enables _button1 and starts an interstitial load if none is ready, so one
// is available for the dialog's cancel path.
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.interstitialAd.getReady())) { 
mostCurrent.interstitialAd.LoadAd();};
return "";
}
public static String  _initactionbar(int _color) throws Exception{
// The scroll view gets _pnlab's width and fills _pnlab, letting the bar scroll sideways if its
// items are wider.
mostCurrent.horizontalScroll.Initialize(mostCurrent.activityBA,mostCurrent._pnlab.getWidth(),"");
mostCurrent.horizontalScroll.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlab.AddView((android.view.View)(mostCurrent.horizontalScroll.getObject()),(int) (0),(int) (0),mostCurrent._pnlab.getWidth(),mostCurrent._pnlab.getHeight());
mostCurrent.actionBar._initialize(mostCurrent.activityBA,mostCurrent.horizontalScroll.getPanel(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,mostCurrent._pnlab.getHeight(),main.getObject());
mostCurrent.actionBar._setbackground(mostCurrent.itemBackground.getObject());
// The button's clicks raise Mode_Click and Mode_LongClick, and its wrapper is kept in barItems[0]
// for the text call that follows.
mostCurrent.barItems[(int) (0)] = mostCurrent.actionBar._addbutton((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_iconfiles[(int) (0)]).getObject()),"VPN Settings",(byte) 7,(short) 1,"Mode_Click","Mode_LongClick");
mostCurrent.actionBar._setitemtext(mostCurrent.barItems[(int) (0)],"VPN Settings",_color,16);
// The bar's panel is widened to the full screen width so the bar stretches across the whole
// screen.
mostCurrent.horizontalScroll.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.actionBar._getpanel().setWidth(mostCurrent.horizontalScroll.getPanel().getWidth());
return "";
}
public static String  _addinforow(String[] _row) throws Exception{
int _rowindex = 0;
int _col = 0;
anywheresoftware.b4a.objects.LabelWrapper _labcell = null;
// With _columncount 2, any array that does not have exactly two entries is silently skipped.
if (_row.length!=_columncount) { 
return "";
 };
// The new row's index is the number of complete rows already present. With 6 views and 2 columns
// the index is 3, so the cells go at top 3 × _rowheight.
_rowindex = (int) (_getrowcount());
{
final int step7 = 1;
final int limit7 = (int) (_columncount-1);
_col = (int) (0) ;
for (;_col <= limit7 ;_col = _col + step7 ) {
_labcell = new anywheresoftware.b4a.objects.LabelWrapper();
_labcell.Initialize(mostCurrent.activityBA,"cell");
_labcell.setText(_row[_col]);
_labcell.setGravity(_textgravity);
_labcell.setTextSize(_textsize);
_labcell.setTextColor(_textcolor);
// This color is hidden once cellBackground is set as the background at the end of the loop.
_labcell.setColor(mostCurrent.materialColors.getmd_light_blue_700());
// Each cell carries its row and column in a _rowcol tag so a click handler can find its position.
_rowcol _rowcol = new main._rowcol();
_rowcol.Initialize();
_rowcol.Col = _col;
_rowcol.Row = _rowindex;
_labcell.setTag((Object)(_rowcol));
if (_col==0) { 
// Column widths are fixed: 30%x for the label and 70%x for the value starting at 30%x, independent
// of _columnwidth.
mostCurrent.listPanel.AddView((android.view.View)(_labcell.getObject()),(int) (0),(int) (_rowindex*_rowheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rowheight);
 };
if (_col==1) { 
mostCurrent.listPanel.AddView((android.view.View)(_labcell.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (_rowindex*_rowheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_rowheight);
 };
_labcell.setBackground((android.graphics.drawable.Drawable)(mostCurrent.cellBackground.getObject()));
// This replaces the _textgravity applied above, so cell text is left-aligned and centered
// vertically.
_labcell.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 }
};
// The inner panel grows to hold every row so the scroll view can reach the last one. At density 2,
// 28 rows of 140 px give 3920 px.
mostCurrent.listPanel.setHeight((int) (_getrowcount()*_rowheight));
return "";
}
public static String  _button1_click() throws Exception{
// The connectivity check also enables or disables _button1 as a side effect.
_internetavailable = _checkinternet();
if (anywheresoftware.b4a.keywords.Common.Not(_internetavailable)) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox("Please connect to the internet to support us\nPlease wait for 30 seonds after connecting","No Internet Connection",mostCurrent.activityBA);
 }else {
// The dialog is modal and returns the pressed button as a DialogInterface constant.
_dialogresult = mostCurrent.dialogs.MsgBox("<B>VPN Settings</B>","Do you want to Enter the<BR/><H1>VPN Settings?</H1>","<B>O</B>K","<B>C</B>ancel","",anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
// Cancel is the dialog's neutral button
if (mostCurrent.interstitialAd.getReady() && _dialogresult==DialogInterface.BUTTON_NEUTRAL) { 
mostCurrent.interstitialAd.Show();
 }else {
// Only OK (BUTTON_POSITIVE) opens the VPN settings. Cancel with no interstitial ready, or any
// other result, does nothing.
if (_dialogresult==DialogInterface.BUTTON_POSITIVE) { 
_openvpnsettings();
 };
 };
 }; 
return "";
}
public static String  _cell_click() throws Exception{
return "";
}
public static String  _clearrows() throws Exception{
int _x = 0;
// Returns early when the list panel was never initialized, since there are no rows to remove.
if (mostCurrent.listPanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
{
final int step2 = -1;
final int limit2 = (int) (0);
_x = (int) (mostCurrent.listPanel.getNumberOfViews()-1) ;
// Views are removed from the last index down, so the indices still to be removed are not shifted
// by earlier removals.
for (;_x >= limit2 ;_x = _x + step2 ) {
mostCurrent.listPanel.RemoveViewAt(_x);
 }
};
mostCurrent.listPanel.setHeight((int) (0));
// Together with the zero height this returns the table to the state _setuplistpanel leaves it in.
_rowindex = (int) (-1);
return "";
}
public static anywheresoftware.b4a.objects.drawable.StateListDrawable  _createstatedrawable() throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sd.Initialize();
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Black});
_gd.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The pressed state is added before the catch-all, because a state list uses the first entry that
// matches and the catch-all matches every state.
_sd.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_gd.getObject()));
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (45),(int) (207),(int) (211)),anywheresoftware.b4a.keywords.Common.Colors.Black});
_gd2.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_sd.AddCatchAllState((android.graphics.drawable.Drawable)(_gd2.getObject()));
return _sd;
}
public static String  _relaxstrictmode() throws Exception{
anywheresoftware.b4j.object.JavaObject _sdk = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _policy = null;
_sdk = new anywheresoftware.b4j.object.JavaObject();
_sdk.InitializeStatic("android.os.Build.VERSION");
// The thread policy is replaced only on API levels above 9.
if (BA.ObjectToNumber(_sdk.GetField("SDK_INT"))>9) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// A permitAll policy is built through reflection and applied to the calling thread with
// StrictMode.setThreadPolicy.
_policy = _jo.RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.os.StrictMode");
_jo.RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 };
return "";
}
public static String  _getcelltext(int _row,int _col) throws Exception{
// Reads the label found by _getcell, so the same row-major indexing rule applies.
return _getcell(_row,_col).getText();
}
public static String  _getcorecounttext() throws Exception{
int _x = 0;
int _c = 0;
int _corecount = 0;
String _cputag = "";
mostCurrent.fileList = anywheresoftware.b4a.keywords.Common.File.ListFiles(_cpus_dir);
_x = 0;
_c = 0;
_corecount = 0;
_cputag = "";
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent.fileList.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit5 ;_x = _x + step5 ) {
// Only directories count, and a name is counted only when it is "cpu" plus exactly one digit.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_cpus_dir,BA.ObjectToString(mostCurrent.fileList.Get(_x)))) { 
_cputag = BA.ObjectToString(mostCurrent.fileList.Get(_x)).toLowerCase();
{
final int step9 = 1;
final int limit9 = (int) (9);
_c = (int) (0) ;
for (;_c <= limit9 ;_c = _c + step9 ) {
// "cpu3" matches once at c = 3. "cpufreq" and "cpu10" fail the length-4 test, so at most ten
// entries can be counted.
if (_cputag.startsWith("cpu") && _cputag.endsWith(BA.NumberToString(_c)) && _cputag.length()==4) { 
_corecount = (int) (_corecount+1);};
 }
};
 };
 }
};
// An empty or unreadable listing is reported as one core rather than zero.
if (_corecount==0) { 
_corecount = (int) (1);};
String _cl = "";
// Only 1, 2, 4 and 8 get a label; a count of 6 returns just "6".
switch (_corecount) {
case 1: {
_cl = " (Single Core)";
 break; }
case 2: {
_cl = " (Dual Core)";
 break; }
case 4: {
_cl = " (Quad Core)";
 break; }
case 8: {
_cl = " (Octa Core)";
 break; }
default: {
 break; }
}
;
return BA.NumberToString(_corecount)+_cl;
}
public static String  _getkernelversion() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// The command's standard output is collected in _sb; no error buffer is passed.
mostCurrent.phone.Shell("cat /proc/version ",(String[])(anywheresoftware.b4a.keywords.Common.Null),(java.lang.StringBuilder)(_sb.getObject()),(java.lang.StringBuilder)(anywheresoftware.b4a.keywords.Common.Null));
return _sb.ToString();
}
public static String  _getandroidversion() throws Exception{
anywheresoftware.b4a.objects.collections.List _buildlines = null;
int _i = 0;
String _linecontent = "";
String _androidversion = "";
_buildlines = new anywheresoftware.b4a.objects.collections.List();
_buildlines.Initialize();
_i = 0;
try {
// The file is opened and closed once as a probe. If it cannot be opened, the exception is recorded
// and an empty version is returned.
anywheresoftware.b4a.keywords.Common.File.OpenInput("/system","build.prop").close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
return "";
 }
_buildlines = anywheresoftware.b4a.keywords.Common.File.ReadList("/system","build.prop");
_linecontent = "";
_androidversion = "";
{
final int step7 = 1;
final int limit7 = (int) (_buildlines.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_linecontent = BA.ObjectToString(_buildlines.Get(_i));
// The last line containing the key wins, and the value is everything after the first '='.
// "ro.build.version.release=8.1.0" gives "8.1.0".
if (_linecontent.contains("build.version.release=")) { 
_androidversion = _linecontent.substring((int) (_linecontent.indexOf("=")+1));
 };
 }
};
return _androidversion;
}
public static String  _getsdkname() throws Exception{
String _sdkname = "";
_sdkname = "Unknown";
// switchObjectToInt returns the position of the SDK value in the list, so 10000 maps to case 0 and
// 22 to case 6 (LOLLIPOP_MR1). A value not in the list matches no case and keeps "Unknown".
switch (BA.switchObjectToInt(_osinfo.getSDK(),10000,27,26,25,24,23,22,21,20,19,18,17,16,15,14,13,12,11,10,9,8,7,6,5,4,3,2,1)) {
case 0: {
_sdkname = "CUR_DEVELOPMENT";
 break; }
case 1: {
_sdkname = "";
 break; }
case 2: {
_sdkname = "";
 break; }
case 3: {
_sdkname = "";
 break; }
case 4: {
_sdkname = "";
 break; }
case 5: {
_sdkname = "";
 break; }
case 6: {
_sdkname = "LOLLIPOP_MR1";
 break; }
case 7: {
_sdkname = "Lollipop Release";
 break; }
case 8: {
_sdkname = "Lollipop Preview";
 break; }
case 9: {
_sdkname = "KITKAT";
 break; }
case 10: {
_sdkname = "JELLY_BEAN_MR2";
 break; }
case 11: {
_sdkname = "JELLY_BEAN_MR1";
 break; }
case 12: {
_sdkname = "JELLY_BEAN";
 break; }
case 13: {
_sdkname = "ICE_CREAM_SANDWICH_MR1";
 break; }
case 14: {
_sdkname = "ICE_CREAM_SANDWICH";
 break; }
case 15: {
_sdkname = "HONEYCOMB_MR2";
 break; }
case 16: {
_sdkname = "HONEYCOMB_MR1";
 break; }
case 17: {
_sdkname = "HONEYCOMB";
 break; }
case 18: {
_sdkname = "GINGERBREAD_MR1";
 break; }
case 19: {
_sdkname = "GINGERBREAD";
 break; }
case 20: {
_sdkname = "FROYO";
 break; }
case 21: {
_sdkname = "ECLAIR_MR1";
 break; }
case 22: {
_sdkname = "ECLAIR_0_1";
 break; }
case 23: {
_sdkname = "ECLAIR";
 break; }
case 24: {
_sdkname = "DONUT";
 break; }
case 25: {
_sdkname = "CUPCAKE";
 break; }
case 26: {
_sdkname = "ANDROID BASE_1_1";
 break; }
case 27: {
_sdkname = "ANDROID BASE";
 break; }
}
;
return _sdkname;
}
public static anywheresoftware.b4a.objects.LabelWrapper  _getcell(int _row,int _columnindex) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _cvc = null;
_cvc = new anywheresoftware.b4a.objects.LabelWrapper();
// Cells are added row by row, so row 3, column 1 is view 3 × 2 + 1 = 7. This holds only while
// listPanel contains nothing but cells.
_cvc.setObject((android.widget.TextView)(mostCurrent.listPanel.GetView((int) (_row*_columncount+_columnindex)).getObject()));
return _cvc;
}
public static String  _globals() throws Exception{
mostCurrent.scrollView = new ScrollViewWrapper();
mostCurrent.horizontalScroll = new HorizontalScrollViewWrapper();
mostCurrent.headerPanel = new PanelWrapper();
mostCurrent.listPanel = new PanelWrapper();
// Every field is zeroed first, then the defaults below are applied; _headercolor stays 0.
_columncount = 0;
_rowheight = 0;
_columnwidth = 0;
_headercolor = 0;
_panelcolor = 0;
_textcolor = 0;
_headertextcolor = 0;
_textsize = 0f;
_textgravity = 0;
_rowindex = 0;
_headerdividercolor = 0;
mostCurrent.materialColors = new com.tchart.materialcolors.MaterialColors();
mostCurrent.itemBackground = new GradientDrawable();
mostCurrent.cellBackground = new GradientDrawable();
_columncount = (int) (2);
// Portrait row height; _activity_create replaces it with 55 dip in landscape before the table is
// built.
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
_panelcolor = mostCurrent.materialColors.getmd_brown_300();
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_headertextcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_textsize = (float) (14);
_textgravity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_headerdividercolor = mostCurrent.materialColors.getmd_grey_900();
mostCurrent.actionBar = new clsactionbar();
mostCurrent._pnlab = new PanelWrapper();
{
// All 20 slots get an uninitialized wrapper, so a slot is never null even before a bar item is
// stored in it.
final int n = 20;
mostCurrent.barItems = new anywheresoftware.b4a.objects.ConcreteViewWrapper[n];
for (int i = 0; i < n; i++) {
mostCurrent.barItems[i] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
}
;
mostCurrent.dialogs = new flm.b4a.betterdialogs.BetterDialogs();
mostCurrent.dialogIcon = new CanvasWrapper.BitmapWrapper();
mostCurrent._splashlabel = new LabelWrapper();
_icontitles = new String[(int) (20)];
java.util.Arrays.fill(_icontitles,"");
_iconfiles = new String[(int) (20)];
java.util.Arrays.fill(_iconfiles,"");
mostCurrent.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent.bannerAd = new AdViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent.fileList = new List();
mostCurrent.phone = new Phone();
mostCurrent.otherLib = new OtherLib();
_dialogresult = 0;
mostCurrent.amgLib = new amgsoft.ag.utils.AmgLib();
// Reset per instance; _activity_create sets it on the first creation and _button1_click on each
// press.
_internetavailable = false;
mostCurrent._ppolicy = new ButtonWrapper();
return "";
}
public static String  _header_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _ccol = null;
_ccol = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is the header label that was clicked. Its tag holds 0 from _addheader or the column
// index from _addheaderrow.
_ccol.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((int)(BA.ObjectToNumber(_ccol.getTag()))==0) { 
 };
return "";
}
public static String  _setuplistpanel() throws Exception{
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,(int) (0));
// listPanel is the scroll view's inner panel, so rows added to it scroll together.
mostCurrent.listPanel = mostCurrent.scrollView.getPanel();
mostCurrent.listPanel.setColor(_panelcolor);
// The first position is one row below _button1. It only serves _addheader, which places the header
// a row above this top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.scrollView.getObject()),(int) (0),(int) (mostCurrent._button1.getTop()+mostCurrent._button1.getHeight()+_rowheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
// Half of the scroll view width with two columns; only _addheaderrow uses it.
_columnwidth = (int) (mostCurrent.scrollView.getWidth()/(double)_columncount);
_rowindex = (int) (-1);
mostCurrent.scrollView.setColor(_panelcolor);
_addheader("Your Device Information");
// The header is a row minus 20 dip tall and sits a row above the old top, so its bottom is 20 dip
// above that top. The scroll view moves up to it, and its height leaves 55 dip plus 50 dip free at
// the bottom.
mostCurrent.scrollView.setHeight((int) (mostCurrent._activity.getHeight()-(mostCurrent.headerPanel.getTop()+mostCurrent.headerPanel.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent.scrollView.setTop((int) (mostCurrent.headerPanel.getTop()+mostCurrent.headerPanel.getHeight()));
// The policy button is moved to sit directly below the table.
mostCurrent._ppolicy.setTop((int) (mostCurrent.scrollView.getTop()+mostCurrent.scrollView.getHeight()));
return "";
}
public static boolean  _checkinternet() throws Exception{
String _ip = "";
boolean _online = false;
_ip = mostCurrent.amgLib.GetIPFromDomain("");
_online = false;
// The lookup result "Unknown" is the only case treated as offline. Any other string enables
// _button1 and returns true.
if (_ip.equals("Unknown")) { 
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_online = anywheresoftware.b4a.keywords.Common.True;
 };
return _online;
}
public static String  _mwadi_adclosed() throws Exception{
// A new interstitial is loaded as soon as one closes, so the next Cancel in _button1_click can
// show an ad.
mostCurrent.interstitialAd.LoadAd();
return "";
}
public static String  _mwadi_adfailedtoload(String _error) throws Exception{
return "";
}
public static String  _mwadi_adloaded() throws Exception{
return "";
}
public static String  _mwadi_adopened() throws Exception{
return "";
}
public static int  _getrowcount() throws Exception{
// Integer division floors the count, so 7 views give 3 rows.
return (int) (mostCurrent.listPanel.getNumberOfViews()/(double)_columncount);
}
public static String  _ppolicy_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the policy page in the browser through an intent.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("http://www.appmaker.example/vpnsettings-privacy-policy.htm")));
return "";
}
public static void initializeProcessGlobals() {
    
    // The flag is set before the calls run, so a failure is not retried; any exception is rethrown
    // unchecked.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        _process_globals();
		        starter._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// Set once per process and read by _getcorecounttext.
_cpus_dir = BA.__b(new byte[]{},593433);
_initdone = anywheresoftware.b4a.keywords.Common.False;
_accessibility = new anywheresoftware.b4a.objects.Accessibility();
_osinfo = new OSLibrary();
return "";
}
public static String  _refresh_click(clsactionbar _o,anywheresoftware.b4a.objects.ConcreteViewWrapper _item) throws Exception{
return "";
}
public static String  _openvpnsettings() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The intent names the VPN settings screen of the system settings app. FLAG_ACTIVITY_NEW_TASK
// starts it in its own task.
_i.Initialize("android.intent.action.MAIN","com.android.settings");
_i.SetComponent("com.android.settings/.Settings$VpnSettingsActivity");
_i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			// If the device lacks that screen, the error is recorded and a dialog reports it; an
			// interstitial is shown only when the dialog returns the neutral result and an ad is
			// ready.
			processBA.setLastException(e);
_dialogresult = mostCurrent.dialogs.MsgBox("<B>Error</B>","Your device failed to invoke VPN Settings","","","",anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (mostCurrent.interstitialAd.getReady() && _dialogresult==DialogInterface.BUTTON_NEUTRAL) { 
mostCurrent.interstitialAd.Show();
 };
 }
return "";
}
public static String  _setcelltext(int _row,int _col,String _value) throws Exception{
_getcell(_row,_col).setText(_value);
return "";
}
public static String  _addheaderrow(String[] _row) throws Exception{
int _col = 0;
anywheresoftware.b4a.objects.LabelWrapper _labcell = null;
// The header is built only once; whichever of _addheader or _addheaderrow runs first wins.
if (mostCurrent.headerPanel.IsInitialized()) { 
return "";};
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
{
final int step5 = 1;
final int limit5 = (int) (_columncount-1);
_col = (int) (0) ;
for (;_col <= limit5 ;_col = _col + step5 ) {
_labcell = new anywheresoftware.b4a.objects.LabelWrapper();
_labcell.Initialize(mostCurrent.activityBA,"header");
_labcell.setText(_row[_col]);
_labcell.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labcell.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_labcell.setTextSize((float) (_textsize+2));
_labcell.setColor(_headercolor);
_labcell.setTextColor(_headertextcolor);
_labcell.setBackground((android.graphics.drawable.Drawable)(mostCurrent.itemBackground.getObject()));
_labcell.setTag((Object)(_col));
// One label per column at x = _columnwidth × col, each tagged with its column index for
// _header_click.
mostCurrent.headerPanel.AddView((android.view.View)(_labcell.getObject()),(int) (_columnwidth*_col),(int) (0),_columnwidth,_rowheight);
 }
};
// The header sits one row above the scroll view and matches its left edge and width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.headerPanel.getObject()),mostCurrent.scrollView.getLeft(),(int) (mostCurrent.scrollView.getTop()-_rowheight),mostCurrent.scrollView.getWidth(),_rowheight);
return "";
}
public static String  _addheader(String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labcell = null;
if (mostCurrent.headerPanel.IsInitialized()) { 
return "";};
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
_labcell = new anywheresoftware.b4a.objects.LabelWrapper();
_labcell.Initialize(mostCurrent.activityBA,"header");
_labcell.setText(_text);
_labcell.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labcell.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_labcell.setTextSize((float) (_textsize+3));
_labcell.setColor(_headercolor);
_labcell.setTextColor(_headertextcolor);
_labcell.setBackground((android.graphics.drawable.Drawable)(mostCurrent.itemBackground.getObject()));
_labcell.setTag((Object)(0));
// A single full-width title label 20 dip shorter than a row, tagged 0.
mostCurrent.headerPanel.AddView((android.view.View)(_labcell.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent.headerPanel.getObject()),mostCurrent.scrollView.getLeft(),(int) (mostCurrent.scrollView.getTop()-_rowheight),mostCurrent.scrollView.getWidth(),_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
return "";
}
public static String  _settiledbackground(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bitmap1.getObject()));
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _bd.getObject();
// setTileModeXY is called by reflection with REPEAT on both axes so the bitmap tiles across the
// view.
_ref.RunMethod3("setTileModeXY","REPEAT","android.graphics.Shader$TileMode","REPEAT","android.graphics.Shader$TileMode");
_view.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
public static String  _showsplashdialog() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4a.objects.ButtonWrapper _okbutton = null;
anywheresoftware.b4a.objects.ButtonWrapper _cancelbutton = null;
flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _pp = null;
_dialogresult = (int) (0);
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(mostCurrent.activityBA,"");
_content.LoadLayout("splash",mostCurrent.activityBA);
_content.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (85),(int) (98),(int) (113)));
// -1 is Android's MATCH_PARENT value, so the label fills its parent's width.
mostCurrent._splashlabel.setWidth((int) (-1));
mostCurrent._splashlabel.setBackground((android.graphics.drawable.Drawable)(_createstatedrawable().getObject()));
_okbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_okbutton.Initialize(mostCurrent.activityBA,"");
// Each call to _createstatedrawable builds new drawables, so the three views do not share drawable
// state.
_okbutton.setBackground((android.graphics.drawable.Drawable)(_createstatedrawable().getObject()));
_okbutton.setText("<Font Color='Yellow'>O</Font>K");
_okbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cancelbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_cancelbutton.Initialize(mostCurrent.activityBA,"");
_cancelbutton.setBackground((android.graphics.drawable.Drawable)(_createstatedrawable().getObject()));
_cancelbutton.setText("<Font Color='Yellow'>C</Font>ancel");
_cancelbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pp = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
_pp.Initialize();
_pp.setDialogBody((android.view.View)(_content.getObject()));
_pp.setBodyWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pp.setBodyHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
_pp.setDuration((int) (3));
// The dialog body is the splash panel, 30 dip narrower than the screen and 60%y tall, and the
// result is stored in _dialogresult.
_dialogresult = mostCurrent.dialogs.CustomDialog(_pp,"",mostCurrent.activityBA);
return "";
}
/**
 * Tag object attached to each table cell; Initialize marks it set and zeroes both coordinates.
 */
public static class _rowcol{
public boolean IsInitialized;
public int Row;
public int Col;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
    static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Width 0 means layout has not happened yet, so the check is posted again every 5 ms
			// until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params so the root layout keeps these
			// dimensions afterward.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so a second queued runnable returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
/**
 * Last result of _checkinternet, also reset to false in _globals.
 */
public static boolean _internetavailable = false;
public starter starterModule = null;
}
