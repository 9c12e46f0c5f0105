package fenronia.app.nav;

public class initialisation {
}
