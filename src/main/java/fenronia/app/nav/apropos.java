package fenronia.app.nav;

public class apropos extends android.app.Activity {
}
