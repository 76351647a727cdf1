// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel that holds other elements in its layout.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected Container getContainer() { return panel; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(toLayout((String) value, panel)); break;
      case "borderType":
        if ("LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        break;
      default: super.applyProperty(property, value);
    }
  }
}
