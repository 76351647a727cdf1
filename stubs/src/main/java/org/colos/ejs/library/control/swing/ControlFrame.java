// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.ControlElement;

/**
 * A window. When its property exit is true, closing it runs onExit and ends the program, or
 * under EJS only disposes the simulation's windows. When waitForReset is true, it is shown only
 * once the view has been reset, so after its size and location are set.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, captured, waitForReset, visible;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        runAction("onExit");
        Simulation simulation = group.getSimulation();
        if (!simulation.isUnderEjs()) System.exit(0);
        for (String name : simulation.getWindowsList()) ((Window) group.getElement(name).getObject()).dispose();
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  /** A captured window has lent its content to another container and stays hidden. */
  public void setCaptured(boolean captured) {
    this.captured = captured;
    if (captured) frame.setVisible(false);
  }

  @Override
  protected void reset() {
    waitForReset = false;
    frame.setVisible(visible && !captured);
  }

  @Override
  protected Container getContainer() { return frame.getContentPane(); }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "size": int[] size = toInts((String) value); frame.setSize(size[0], size[1]); break;
      case "location": int[] at = toInts((String) value); frame.setLocation(at[0], at[1]); break;
      case "layout": frame.getContentPane().setLayout(toLayout((String) value, frame.getContentPane())); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); if (!waitForReset) frame.setVisible(visible && !captured); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}
