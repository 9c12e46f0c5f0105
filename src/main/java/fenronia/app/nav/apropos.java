/*
 * Shows an about screen: the activity builds an empty root, waits until the root has a size, then
 * runs the create sub, which loads the "apropos" layout and fills its label from the package
 * manager.
 */
package fenronia.app.nav;

public class apropos extends android.app.Activity {
public static apropos mostCurrent;

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The static sub reaches the root and the label only through mostCurrent, so mostCurrent is
    // set before the layout callback can fire.
    mostCurrent = this;
    _activity = new android.widget.AbsoluteLayout(this);
    setContentView(_activity);
    main.afterLayout(_activity, () -> _activity_create(true));
}

public android.widget.AbsoluteLayout _activity = null;
public android.widget.TextView _lbapropos = null;
/**
 * Shows the app's name and version, as the manifest gives them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
android.content.pm.PackageManager _pm = null;
anywheresoftware.b4a.keywords.LayoutBuilder.LoadLayout("apropos",mostCurrent._activity,mostCurrent);
_pm = mostCurrent.getPackageManager();
mostCurrent._lbapropos.setText(mostCurrent.getApplicationInfo().loadLabel(_pm)+"\nversion "+_pm.getPackageInfo(mostCurrent.getPackageName(),0).versionName);
return "";
}
}
