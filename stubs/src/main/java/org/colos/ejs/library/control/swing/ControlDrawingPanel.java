// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A drawing panel over fixed axes from minimumX to maximumX and minimumY to maximumY. Its children
 * are the drawables that it draws; each update repaints it.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child, String childPosition) {
    panel.addElement((Element) child.getObject());
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "minimumX": minimumX = toDouble(value); break;
      case "maximumX": maximumX = toDouble(value); break;
      case "minimumY": minimumY = toDouble(value); break;
      case "maximumY": maximumY = toDouble(value); break;
      case "square": panel.setSquareAspect(toBoolean(value)); return;
      default: super.applyProperty(property, value); return;
    }
    panel.setPreferredMinMax(minimumX, maximumX, minimumY, maximumY);
  }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}
