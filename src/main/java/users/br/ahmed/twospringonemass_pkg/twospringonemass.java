package users.br.ahmed.twospringonemass_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * <P>The <code>twospringonemass</code> class holds the model: a bar of mass M and length L hung
 * from a ceiling by two springs, and a ball of mass m dropped onto it. It starts the simulation.</P>
 */
class twospringonemass extends Model {

  public twospringonemassSimulation _simulation = null;
  public twospringonemassView _view = null;
  private LauncherApplet _applet = null;

  // Variables of the model, given their initial values by _resetModel
  public double range; // half the width of the view
  public double xmin;
  public double xmax;
  public double ymin;
  public double ymax;
  public double t; // time
  public double dt; // time step
  public double size; // diameter of the ball
  public double size2; // radius of the coils of the springs
  public double stroke; // line width of the arrows
  public double pi;
  public int npt;
  public double ytop; // height of the ceiling
  public double yd; // drop height of the ball
  public boolean attached; // the ball rests on the bar
  public boolean showv; // show the velocity arrow
  public boolean showf; // show the force arrows
  public double x; // position of the ball
  public double y; // height of the ball's centre
  public double m; // mass of the ball
  public double g;
  public double M; // mass of the bar
  public double cta; // angle of the bar
  public double omega; // angular velocity of the bar
  public double b; // damping of the springs
  public double tmp; // determinant of the system of the bar's accelerations
  public double vy; // velocity of the ball
  public double x1; // left end of the bar, where spring 1 holds it
  public double y1; // height of the left end of the bar
  public double vy1; // velocity of the left end of the bar
  public double k1; // constant of spring 1
  public double L1; // natural length of spring 1
  public double f1; // force of spring 1 on the bar
  public double x2; // right end of the bar, where spring 2 holds it
  public double y2;
  public double vy2;
  public double k2;
  public double L2;
  public double f2;
  public double xc; // landing point on the bar, under the ball
  public double yc2; // height of the bar at the landing point
  public double yc; // centre of the bar
  public double L; // length of the bar
  public double d; // distance of the ball from the centre of the bar
  public double I; // moment of inertia of the bar

  /**
   * Starts the simulation in its own window
   */
  public static void main(String[] _args) {
    new twospringonemass();
  }

  public twospringonemass() {
    this(null, null, null, null, false);
  }

  public twospringonemass(String _replaceName, Frame _replaceOwnerFrame, URL _codebase, LauncherApplet _anApplet, boolean _onlyHTML) {
    _applet = _anApplet;
    new twospringonemassSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _onlyHTML);
  }

  public boolean _isApplet() {
    return _applet != null;
  }

  public LauncherApplet _getApplet() {
    return _applet;
  }

  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  /**
   * Every variable back to its initial value, then the initialization
   */
  @Override
  public void _resetModel() {
    range = 10;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    t = 0;
    dt = 0.05;
    size = 1;
    size2 = 0.3;
    stroke = 2;
    pi = Math.PI;
    npt = 0;
    ytop = ymax - 1;
    yd = 4;
    attached = false;
    showv = true;
    showf = true;
    x = 2;
    y = yd;
    m = 2;
    g = 9.8;
    M = 2;
    cta = 0;
    omega = 0;
    b = 0.5;
    tmp = 0;
    vy = 0;
    vy1 = 0;
    k1 = 50;
    L1 = 8;
    vy2 = 0;
    k2 = 50;
    L2 = 8;
    L = 10;
    // Initialization: the bar hangs at rest, level, each spring holding half its weight
    x1 = -L / 2;
    x2 = L / 2;
    y1 = ytop - L1 - M * g / (2 * k1);
    y2 = ytop - L2 - M * g / (2 * k2);
    _update();
  }

  /**
   * Fixed relations
   */
  @Override
  public void _update() {
    I = M * L * L / 12;
    d = x - (x1 + x2) / 2;
    xc = x;
    yc = (y1 + y2) / 2;
    cta = Math.atan((y2 - y1) / L);
    omega = (vy2 - vy1) / L;
    yc2 = yc + d * (y2 - y1) / L;
    if (attached) { // the ball moves with the point of the bar where it rests
      y = yc2 + size / 2;
      vy = (vy1 + vy2) / 2 + d * omega;
    }
    f1 = k1 * (ytop - y1 - L1) - b * vy1;
    f2 = k2 * (ytop - y2 - L2) - b * vy2;
  }

  /**
   * Evolution: one step of semi-implicit Euler for the ends of the bar (with the ball when it rests
   * on it) and for the free ball, then the landing of the ball
   */
  @Override
  public void _step() {
    double p = 0.5 + d / L; // where the ball is along the bar, 0 at x1 and 1 at x2
    double mb = attached ? m : 0; // mass of the ball that the bar carries
    double a11 = M / 4 + I / (L * L) + mb * (1 - p) * (1 - p);
    double a12 = M / 4 - I / (L * L) + mb * p * (1 - p);
    double a22 = M / 4 + I / (L * L) + mb * p * p;
    double q1 = f1 - M * g / 2 - mb * g * (1 - p);
    double q2 = f2 - M * g / 2 - mb * g * p;
    tmp = a11 * a22 - a12 * a12;
    vy1 += (q1 * a22 - q2 * a12) / tmp * dt;
    vy2 += (q2 * a11 - q1 * a12) / tmp * dt;
    y1 += vy1 * dt;
    y2 += vy2 * dt;
    if (!attached) {
      vy -= g * dt;
      y += vy * dt;
    }
    t += dt;
    _update();
    if (!attached && y - size / 2 <= yc2) _land();
  }

  /**
   * The ball sticks to the bar: the momentum of bar and ball along the ends of the bar is kept
   */
  private void _land() {
    double p = 0.5 + d / L;
    double a11 = M / 4 + I / (L * L), a12 = M / 4 - I / (L * L), a22 = a11;
    double q1 = a11 * vy1 + a12 * vy2 + m * vy * (1 - p);
    double q2 = a12 * vy1 + a22 * vy2 + m * vy * p;
    attached = true;
    a11 += m * (1 - p) * (1 - p);
    a12 += m * p * (1 - p);
    a22 += m * p * p;
    tmp = a11 * a22 - a12 * a12;
    vy1 = (q1 * a22 - q2 * a12) / tmp;
    vy2 = (q2 * a11 - q1 * a12) / tmp;
    _update();
  }

  // Methods named by the view

  public double _method_for_shapetop_sizeX() {
    return xmax - xmin;
  }

  public double _method_for_shapetop_sizeY() {
    return ymax - ytop;
  }

  public boolean _method_for_image_enabledPosition() {
    return !attached;
  }

  public void _method_for_image_dragAction() {
    x = Math.max(x1, Math.min(x2, x));
  }

  public void _method_for_image_releaseAction() {
    yd = y;
    vy = 0;
  }

  public double _method_for_spring1_sizeX() {
    return 0;
  }

  public double _method_for_spring1_sizeY() {
    return ytop - y1;
  }

  public double _method_for_spring1_lineWidth() {
    return k1 / 20;
  }

  public double _method_for_spring12_sizeX() {
    return 0;
  }

  public double _method_for_spring12_sizeY() {
    return ytop - y2;
  }

  public double _method_for_spring12_lineWidth() {
    return k2 / 20;
  }

  public double _method_for_segment12_sizeX() {
    return x2 - x1;
  }

  public double _method_for_segment12_sizeY() {
    return y2 - y1;
  }

  public double _method_for_segmentV_sizeX() {
    return 0;
  }

  public double _method_for_segmentV_sizeY() {
    return y - size / 2 - yc2;
  }

  public void _method_for_segmentV_dragAction() {
    x = Math.max(x1, Math.min(x2, xc));
  }

  public boolean _method_for_arrowV_visible() {
    return showv;
  }

  public boolean _method_for_arrowf1_visible() {
    return showf;
  }

  public boolean _method_for_arrowf2_visible() {
    return showf;
  }

  public void _method_for_resetButton_action() {
    _simulation.reset();
  }

  public boolean _method_for_buttoninit_enabled() {
    return attached;
  }

  public void _method_for_buttoninit_action() {
    attached = false;
    y = yd;
    vy = 0;
  }

  public void _method_for_playPauseButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _simulation.pause();
  }

  public void _onExit() {
    _simulation.pause();
  }
}
