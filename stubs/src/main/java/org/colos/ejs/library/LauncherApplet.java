// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library;

import java.awt.Container;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.display.OSPRuntime;

/**
 * An applet that shows a simulation inside itself.
 */
@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {

  @Override
  public void init() {
    OSPRuntime.appletMode = true;
  }

  /** Moves the content of the model's window into this applet; the emptied window stays hidden. */
  public void captureWindow(Model model, String windowName) {
    ControlFrame window = (ControlFrame) model.simulation.getView().getElement(windowName);
    JFrame frame = (JFrame) window.getObject();
    Container content = frame.getContentPane();
    frame.setContentPane(new JPanel());
    window.setCaptured(true);
    setContentPane(content);
    validate();
  }
}
