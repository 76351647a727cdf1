// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * A segment from (x, y) to (x + sizeX, y + sizeY).
 */
public class ElementSegment extends Element {
  @Override
  void draw(Graphics2D g2, DrawingPanel2D panel) {
    double[] ends = getBounds();
    setStroke(g2);
    g2.draw(new Line2D.Double(panel.toPixelX(ends[0]), panel.toPixelY(ends[1]), panel.toPixelX(ends[2]), panel.toPixelY(ends[3])));
  }
}
