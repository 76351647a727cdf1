// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A bar that shows a double variable between a minimum and a maximum, with the value as text
 * through a DecimalFormat pattern.
 */
public class ControlBar extends ControlElement {
  private static final int RESOLUTION = 1000;
  private final JProgressBar bar = new JProgressBar(0, RESOLUTION);
  private double minimum = 0, maximum = 1, value;
  private DecimalFormat format = new DecimalFormat("0.0");

  public ControlBar() {
    bar.setStringPainted(true);
  }

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "minimum": minimum = toDouble(value); break;
      case "maximum": maximum = toDouble(value); break;
      case "format": format = new DecimalFormat((String) value); break;
      case "orientation":
        bar.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        return;
      default: super.applyProperty(property, value); return;
    }
    bar.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * RESOLUTION));
    bar.setString(format.format(this.value));
  }
}
