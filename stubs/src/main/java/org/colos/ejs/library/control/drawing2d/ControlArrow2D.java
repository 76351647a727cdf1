// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/**
 * An arrow whose size is scaled by scalex and scaley.
 */
public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D() {
    super(new ElementArrow());
  }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("scalex".equals(property)) ((ElementArrow) getObject()).setScaleX(toDouble(value));
    else if ("scaley".equals(property)) ((ElementArrow) getObject()).setScaleY(toDouble(value));
    else super.applyProperty(property, value);
  }
}
