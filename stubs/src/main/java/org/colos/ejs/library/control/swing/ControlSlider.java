// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a double variable.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!slider.isSettingValue()) userChanged("action", "variable", slider.getDoubleValue());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "ticks": slider.setTicks((int) toDouble(value)); break;
      case "closest": slider.setClosest(toBoolean(value)); break;
      case "format": slider.setFormat(new DecimalFormat((String) value)); break;
      default: super.applyProperty(property, value);
    }
  }
}
