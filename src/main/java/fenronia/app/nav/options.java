/*
 * Edits the settings on their own screen: create shows the stored preferences and cfg's in-memory
 * flags, and pause writes every control back. main reloads the configuration on its next resume,
 * so a change takes effect when the user returns. Android pauses this activity before it resumes
 * main, which keeps that order.
 */
package fenronia.app.nav;

import anywheresoftware.b4a.BA;

public class options extends android.app.Activity {
public static options mostCurrent;
public static BA processBA;

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    processBA = new BA(this, options.class);
    // Makes sure main's globals, _config among them, exist even when this activity starts the
    // process.
    main.initializeProcessGlobals(this);
    _activity = new android.widget.AbsoluteLayout(this);
    setContentView(_activity);
    main.afterLayout(_activity, () -> _activity_create(true));
}

@Override
protected void onPause() {
    super.onPause();
    // The controls exist only after LoadLayout has run in create; before that there is nothing to
    // save.
    if (_txtcroisiere != null) main.run(() -> _activity_pause(isFinishing()));
}

public android.widget.AbsoluteLayout _activity = null;
public android.widget.CheckBox _chkvent = null;
public android.widget.CheckBox _chkhelicoptere = null;
public android.widget.CheckBox _chkincliner = null;
public android.widget.CheckBox _chklowresolution = null;
public android.widget.CheckBox _chkfrequencestby = null;
public android.widget.CheckBox _chkopenglobus = null;
public android.widget.CheckBox _chkvor = null;
public android.widget.CheckBox _chkcompas = null;
public android.widget.CheckBox _chkaltimetre = null;
public android.widget.EditText _txtcroisiere = null;
public fenronia.app.nav.main _main = null;
public fenronia.app.nav.cfg _cfg = null;
/**
 * Shows the stored settings and cfg's flags.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.LoadLayout("options",mostCurrent._activity,mostCurrent);
mostCurrent._chkvent.setChecked(mostCurrent._main._config.GetBoolean("Vent"));
mostCurrent._chkhelicoptere.setChecked(mostCurrent._main._config.GetBoolean("Hélicoptère"));
mostCurrent._chkincliner.setChecked(mostCurrent._main._config.GetBoolean("Incliner"));
mostCurrent._chklowresolution.setChecked(mostCurrent._main._config.GetBoolean("LowResolution"));
mostCurrent._chkfrequencestby.setChecked(mostCurrent._main._config.GetBoolean("FrequenceStby"));
mostCurrent._chkopenglobus.setChecked(mostCurrent._main._config.GetBoolean("OpenGlobus"));
mostCurrent._chkvor.setChecked(mostCurrent._cfg._vor);
mostCurrent._chkcompas.setChecked(mostCurrent._cfg._compas);
mostCurrent._chkaltimetre.setChecked(mostCurrent._cfg._altimetre);
// NumberToString drops a zero fraction, so 100 shows as "100".
mostCurrent._txtcroisiere.setText(BA.NumberToString(mostCurrent._cfg._croisiere));
return "";
}
/**
 * Writes the settings back under the keys cfg reads; the flags cfg does not store stay in memory.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._config.SetBoolean("Vent",mostCurrent._chkvent.isChecked());
mostCurrent._main._config.SetBoolean("Hélicoptère",mostCurrent._chkhelicoptere.isChecked());
mostCurrent._main._config.SetBoolean("Incliner",mostCurrent._chkincliner.isChecked());
mostCurrent._main._config.SetBoolean("LowResolution",mostCurrent._chklowresolution.isChecked());
mostCurrent._main._config.SetBoolean("FrequenceStby",mostCurrent._chkfrequencestby.isChecked());
mostCurrent._main._config.SetBoolean("OpenGlobus",mostCurrent._chkopenglobus.isChecked());
// The cruise speed is stored as typed. On its next load cfg keeps the integer part and holds it
// between 10 and 500, so "123.9" becomes 123.
mostCurrent._main._config.SetString("Croisiere",mostCurrent._txtcroisiere.getText().toString());
mostCurrent._cfg._vor = mostCurrent._chkvor.isChecked();
mostCurrent._cfg._compas = mostCurrent._chkcompas.isChecked();
mostCurrent._cfg._altimetre = mostCurrent._chkaltimetre.isChecked();
return "";
}
}
