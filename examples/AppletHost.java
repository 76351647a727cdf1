import javax.swing.JFrame;

import users.br.ahmed.twospringonemass_pkg.twospringonemassApplet;

/**
 * Does a browser's part for the applet start: a frame holding the applet, then init() and start().
 * Run it with: java -cp target/twospringonemass.jar examples/AppletHost.java
 */
@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) {
    twospringonemassApplet applet = new twospringonemassApplet();
    JFrame frame = new JFrame("Applet host");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(applet);
    frame.setSize(705, 505);
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
