package fenronia.app.nav;

public class options extends android.app.Activity {
}
