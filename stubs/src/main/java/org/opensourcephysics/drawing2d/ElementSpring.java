// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * A spring from (x, y) to (x + sizeX, y + sizeY), its coils as wide as twice its radius.
 */
public class ElementSpring extends Element {
  private static final int COILS = 8;
  private double radius = 0.1;

  public void setRadius(double radius) { this.radius = radius; }

  @Override
  void draw(Graphics2D g2, DrawingPanel2D panel) {
    double x0 = panel.toPixelX(getX()), y0 = panel.toPixelY(getY());
    double dx = getSizeX() * panel.getScaleX(), dy = -getSizeY() * panel.getScaleY();
    double length = Math.hypot(dx, dy);
    if (length == 0) return;
    double normalX = -dy / length * radius * panel.getScaleX(), normalY = dx / length * radius * panel.getScaleY();
    Path2D path = new Path2D.Double();
    path.moveTo(x0, y0);
    // a straight end, then the coils from side to side, then the other straight end
    for (int i = 1; i < 2 * COILS; i++) {
      double along = (i + 1.0) / (2 * COILS + 2), side = i % 2 == 0 ? -1 : 1;
      path.lineTo(x0 + along * dx + side * normalX, y0 + along * dy + side * normalY);
    }
    path.lineTo(x0 + dx, y0 + dy);
    setStroke(g2);
    g2.draw(path);
  }
}
