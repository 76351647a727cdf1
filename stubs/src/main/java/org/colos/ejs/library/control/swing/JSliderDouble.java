// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider of double values from a minimum to a maximum. With ticks, N marks cross the range in
 * N-1 steps and, with closest, a value moved by the user goes to the nearest mark. The value is
 * shown through a DecimalFormat pattern.
 */
public class JSliderDouble extends JSlider {
  private static final int RESOLUTION = 1000;
  private double minimum = 0, maximum = 1, value;
  private int ticks;
  private boolean closest, settingValue;
  private DecimalFormat format;
  private final TitledBorder title = new TitledBorder("");

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
    setBorder(title);
  }

  public double getDoubleValue() { return value; }

  /** Sets the value without taking it for a move of the user's. */
  public void setDoubleValue(double value) {
    this.value = value;
    settingValue = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    settingValue = false;
    showValue();
  }

  /** True while the value is being set by the program rather than moved by the user. */
  public boolean isSettingValue() { return settingValue; }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public void setTicks(int ticks) {
    this.ticks = ticks;
    settingValue = true;
    setMaximum(ticks > 1 ? (ticks - 1) * 100 : RESOLUTION);
    settingValue = false;
    setMajorTickSpacing(ticks > 1 ? 100 : 0);
    setPaintTicks(ticks > 1);
    setDoubleValue(value);
  }

  public void setClosest(boolean closest) { this.closest = closest; }

  public void setFormat(DecimalFormat format) {
    this.format = format;
    showValue();
  }

  /** A move of the user's sets the value, on the nearest tick with closest, before listeners hear it. */
  @Override
  protected void fireStateChanged() {
    if (!settingValue) {
      value = minimum + (maximum - minimum) * getValue() / getMaximum();
      if (closest && ticks > 1) {
        double step = (maximum - minimum) / (ticks - 1);
        value = minimum + Math.round((value - minimum) / step) * step;
      }
      showValue();
    }
    super.fireStateChanged();
  }

  private void showValue() {
    if (format == null) return;
    title.setTitle(format.format(value));
    repaint();
  }
}
