// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * An arrow from (x, y) to (x + sizeX * scalex, y + sizeY * scaley), with a head at its tip.
 */
public class ElementArrow extends Element {
  private static final double HEAD = 8;
  private double scaleX = 1, scaleY = 1;

  public void setScaleX(double scaleX) { this.scaleX = scaleX; }

  public void setScaleY(double scaleY) { this.scaleY = scaleY; }

  @Override
  public double[] getBounds() {
    return new double[] { getX(), getY(), getX() + getSizeX() * scaleX, getY() + getSizeY() * scaleY };
  }

  @Override
  void draw(Graphics2D g2, DrawingPanel2D panel) {
    double[] ends = getBounds();
    double x0 = panel.toPixelX(ends[0]), y0 = panel.toPixelY(ends[1]);
    double x1 = panel.toPixelX(ends[2]), y1 = panel.toPixelY(ends[3]);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length == 0) return;
    double ux = (x1 - x0) / length, uy = (y1 - y0) / length, head = Math.min(HEAD, length);
    setStroke(g2);
    g2.draw(new Line2D.Double(x0, y0, x1 - ux * head, y1 - uy * head));
    Path2D tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - ux * head - uy * head / 2, y1 - uy * head + ux * head / 2);
    tip.lineTo(x1 - ux * head + uy * head / 2, y1 - uy * head - ux * head / 2);
    tip.closePath();
    g2.setColor(getFillColor());
    g2.fill(tip);
  }
}
