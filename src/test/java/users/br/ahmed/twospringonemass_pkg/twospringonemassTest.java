/*
 * Drives the simulation through its real Swing window, then checks the model's mechanics by
 * calling its methods directly. start() builds a model and keeps it in a field, so that close()
 * can pause its timer and dispose every window after each test. GUI work goes through onEdt, so
 * each gesture finishes on the event dispatch thread before the assertions read the model. Mouse
 * gestures are sent in world coordinates and turned into pixels by the drawing panel. The last two
 * tests set the state by hand and call _update and _step themselves.
 */
package users.br.ahmed.twospringonemass_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The jobs of the simulation, driven through its real window under a display, then the rules of
 * the model.
 */
class twospringonemassTest {
  /**
   * Model of the running test; it stays null until start() runs, and close() checks that before
   * pausing.
   */
  private twospringonemass model;

  /**
   * The no-argument constructor builds the whole simulation; the view is then read from the
   * model's _view field.
   */
  private twospringonemassView start() {
    model = new twospringonemass();
    return model._view;
  }

  @AfterEach
  void close() throws Exception {
    // Stops the play timer first, so no step runs against windows that are being disposed.
    if (model != null) model._simulation.pause();
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
    // One test sets osp_ejs and the applet test turns appletMode on; clearing both keeps that
    // state out of later tests.
    System.clearProperty("osp_ejs");
    OSPRuntime.appletMode = false;
  }

  private static void onEdt(Runnable action) throws Exception {
    // invokeAndWait blocks until the action has run, so the next line sees its effects.
    SwingUtilities.invokeAndWait(action);
  }

  private static void click(AbstractButton button) throws Exception {
    onEdt(button::doClick);
  }

  /** A press at one world point, drags through the others, and a release at the last. */
  private static void drag(DrawingPanel2D panel, double... worldPoints) throws Exception {
    // Values come in x,y pairs: drag(panel, 1,2, 3,5, 8,6) sends a press at (1,2), drags at (3,5)
    // and (8,6), then a release at (8,6). An odd count would index past the end.
    onEdt(() -> {
      for (int i = 0; i < worldPoints.length; i += 2) {
        int id = i == 0 ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED;
        mouse(panel, id, worldPoints[i], worldPoints[i + 1]);
      }
      mouse(panel, MouseEvent.MOUSE_RELEASED, worldPoints[worldPoints.length - 2], worldPoints[worldPoints.length - 1]);
    });
  }

  private static void mouse(DrawingPanel2D panel, int id, double x, double y) {
    // World coordinates are rounded to the nearest pixel; each event carries the left button with
    // a click count of one.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(panel.toPixelX(x)), (int) Math.round(panel.toPixelY(y)), 1, false, MouseEvent.BUTTON1));
  }

  /** Plays until the ball rests on the bar, then pauses. */
  private void playUntilLanded(twospringonemassView view) throws Exception {
    click(view.playPauseButton);
    // Polls at most 100 times at 50 ms, about five seconds, and stops early once the ball is
    // attached.
    for (int i = 0; i < 100 && !model.attached; i++) Thread.sleep(50);
    click(view.playPauseButton);
    assertTrue(model.attached);
  }

  @Test
  void startOpensThePausedWindowWithTheBarTheSpringsAndTheBall() throws Exception {
    twospringonemassView view = start();
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Dimension(705, 505), frame.getSize());
    assertEquals(new Point(256, -21), frame.getLocation());
    assertEquals(BorderLayout.EAST, ((BorderLayout) frame.getContentPane().getLayout()).getConstraints(view.panel4));
    for (Component control : new Component[] { view.drawingPanel, view.sliderk1, view.sliderk12, view.sliderb, view.sliderm,
        view.sliderM, view.resetButton, view.buttoninit, view.playPauseButton, view.checkBoxshowv, view.checkBoxshowf, view.y, view.m }) {
      assertTrue(control.isShowing());
    }
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playPauseButton.getText());
    BufferedImage picture = new BufferedImage(view.drawingPanel.getWidth(), view.drawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> view.drawingPanel.paint(picture.getGraphics()));
    assertEquals(Color.LIGHT_GRAY.getRGB(), pixel(picture, view.drawingPanel, 0, (model.ytop + model.ymax) / 2));
    assertEquals(Color.BLUE.getRGB(), pixel(picture, view.drawingPanel, model.x, model.y));
    assertEquals(Color.BLACK.getRGB(), pixel(picture, view.drawingPanel, -8, -8));
    // After reset the ball's bottom is at 4 - 0.5 = 3.5, and the level bar hangs at 9 - 8 -
    // 2·9.8/100 = 0.804, so the ball starts free.
    assertTrue(model.y - model.size / 2 > model.yc2);
  }

  private static int pixel(BufferedImage picture, DrawingPanel2D panel, double x, double y) {
    return picture.getRGB((int) panel.toPixelX(x), (int) panel.toPixelY(y));
  }

  @Test
  void playRunsTheEvolutionAtTwentyFramesASecondAndPauseStopsIt() throws Exception {
    twospringonemassView view = start();
    long started = System.nanoTime();
    click(view.playPauseButton);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.playPauseButton.getText());
    Thread.sleep(600);
    click(view.playPauseButton);
    long elapsedMillis = (System.nanoTime() - started) / 1_000_000;
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playPauseButton.getText());
    // Each frame adds one dt, so t/dt counts frames. At 20 frames a second a frame takes 50 ms, so
    // 620 ms allows at most 13 frames.
    long frames = Math.round(model.t / model.dt);
    assertTrue(frames >= 1 && frames <= elapsedMillis / 50 + 1, frames + " frames in " + elapsedMillis + " ms");
    Thread.sleep(200);
    // If t is unchanged after 200 ms more, pausing really stopped the steps; the tolerance covers
    // the gap between summing dt and multiplying it.
    assertEquals(frames * model.dt, model.t, 1e-9);
  }

  @Test
  void resetPutsEveryVariableBackAndPauses() throws Exception {
    twospringonemassView view = start();
    // Moves k1 away from its initial 50, so the reset has something to undo.
    onEdt(() -> view.sliderk1.setValue(900));
    playUntilLanded(view);
    // This click starts playing again, so the test checks that reset pauses a running simulation.
    click(view.playPauseButton);
    click(view.resetButton);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(50, model.k1);
    assertEquals(4, model.y);
    assertEquals(0, model.vy1);
    assertFalse(model.attached);
    assertEquals("k1=50.0", ((TitledBorder) view.sliderk1.getBorder()).getTitle());
    assertEquals("y = 4.0", view.y.getString());
  }

  @Test
  void initIsEnabledOnlyWhileTheBallRestsAndDropsItAgain() throws Exception {
    twospringonemassView view = start();
    // The button's enabled state follows attached, which is false after reset.
    assertFalse(view.buttoninit.isEnabled());
    playUntilLanded(view);
    assertTrue(view.buttoninit.isEnabled());
    click(view.buttoninit);
    assertFalse(model.attached);
    assertEquals(model.yd, model.y);
    assertEquals(0, model.vy);
    assertFalse(view.buttoninit.isEnabled());
  }

  @Test
  void slidersSetTheParametersOnTheirTicksAndTheLineWidths() throws Exception {
    twospringonemassView view = start();
    onEdt(() -> view.sliderk1.setValue(640)); // between the ticks of 60 and 70, nearer 70
    assertEquals(70, model.k1, 1e-9);
    assertEquals("k1=70.0", ((TitledBorder) view.sliderk1.getBorder()).getTitle());
    // The coil width is k1/20, here 70/20 = 3.5.
    assertEquals(70 / 20.0, view.spring1.getLineWidth(), 1e-6);
    onEdt(() -> view.sliderM.setValue(400));
    assertEquals(5, model.M, 1e-9);
    assertEquals(5, view.segment12.getLineWidth(), 1e-6);
    // _update recomputes I = M·L²/12, here 5·100/12 ≈ 41.67.
    assertEquals(5 * model.L * model.L / 12, model.I, 1e-9);
  }

  @Test
  void showCheckBoxesHideAndShowTheArrows() throws Exception {
    twospringonemassView view = start();
    // Each click toggles one flag; the velocity arrow follows showv, and the force arrows follow
    // showf only.
    click(view.checkBoxshowv);
    assertFalse(model.showv);
    assertFalse(view.arrowV.isVisible());
    assertTrue(view.arrowf1.isVisible());
    click(view.checkBoxshowf);
    assertFalse(view.arrowf1.isVisible() || view.arrowf2.isVisible());
    click(view.checkBoxshowv);
    assertTrue(view.arrowV.isVisible());
  }

  @Test
  void draggingTheFreeBallKeepsItAboveTheBarAndSetsItsDropHeight() throws Exception {
    twospringonemassView view = start();
    // The drag action clamps x into [x1, x2] = [-5, 5], so a drop point at 8 ends at x2; the
    // release copies the height, about 6, into yd and zeroes vy.
    drag(view.drawingPanel, model.x, model.y, 3, 5, 8, 6);
    assertEquals(model.x2, model.x);
    assertEquals(6, model.y, 0.1);
    assertEquals(model.y, model.yd);
    assertEquals(0, model.vy);
    assertEquals(model.x, view.image.getX());
  }

  @Test
  void draggingTheGuideMovesTheLandingPointAlongTheBar() throws Exception {
    twospringonemassView view = start();
    // Grabs the vertical guide just above the bar. Its drag changes only x, so y stays at 4; -3
    // lies inside the bar, while -9 is clamped to x1 = -5.
    drag(view.drawingPanel, model.xc, model.yc2 + 0.2, -3, 0);
    assertEquals(-3, model.x, 0.1);
    assertEquals(4, model.y);
    drag(view.drawingPanel, model.xc, model.yc2 + 0.2, -9, 0);
    assertEquals(model.x1, model.x);
    assertEquals(model.x, view.segmentV.getX());
  }

  @Test
  void barsShowTheModelsYAndOmega() throws Exception {
    twospringonemassView view = start();
    assertEquals("y = 4.0", view.y.getString());
    assertEquals("omega = 0.0", view.m.getString());
    playUntilLanded(view);
    // Both bars format with one decimal, so the expected strings are built with the same patterns
    // from the model's values.
    assertEquals(new DecimalFormat("y = 0.0").format(model.y), view.y.getString());
    assertEquals(new DecimalFormat("omega = 0.0").format(model.omega), view.m.getString());
  }

  @Test
  void closingTheWindowUnderEjsRunsOnExitAndDisposesTheWindows() throws Exception {
    // Set before the model is built; closing the window must then pause the simulation and dispose
    // the frame.
    System.setProperty("osp_ejs", "true");
    twospringonemassView view = start();
    click(view.playPauseButton);
    JFrame frame = (JFrame) view.drawingFrame;
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    assertTrue(model._simulation.isPaused());
    assertFalse(frame.isDisplayable());
  }

  @Test
  void appletShowsTheSimulationInsideItselfAndPlays() throws Exception {
    twospringonemassApplet applet = new twospringonemassApplet();
    JFrame host = new JFrame();
    onEdt(() -> {
      host.add(applet);
      host.setSize(705, 505);
    });
    // Called as a browser would: LauncherApplet.init turns appletMode on, then the applet's init
    // builds a model that captures its window.
    applet.init();
    applet.start();
    onEdt(() -> host.setVisible(true));
    assertTrue(OSPRuntime.appletMode);
    assertTrue(find(applet, DrawingPanel2D.class).isShowing());
    // captureWindow leaves the emptied window titled "Frame" hidden.
    for (Frame frame : Frame.getFrames()) assertFalse("Frame".equals(frame.getTitle()) && frame.isVisible());
    JProgressBar y = find(applet, JProgressBar.class);
    assertEquals("y = 4.0", y.getString());
    click(findText(applet, "Play"));
    Thread.sleep(500);
    // After half a second of play the ball has fallen, so the height bar reads something else.
    assertFalse("y = 4.0".equals(y.getString()));
    click(findText(applet, "Reset"));
    // A reset must not bring the captured window back on screen.
    for (Frame frame : Frame.getFrames()) assertFalse("Frame".equals(frame.getTitle()) && frame.isVisible());
  }

  /**
   * Depth-first search that returns the first component of the type, or null if there is none.
   */
  private static <T> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      T found = component instanceof Container ? find((Container) component, type) : null;
      if (found != null) return found;
    }
    return null;
  }

  /**
   * Checks the component itself before its children; returns null when no button has that text.
   */
  private static AbstractButton findText(Component component, String text) {
    if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) return (AbstractButton) component;
    if (!(component instanceof Container)) return null;
    for (Component child : ((Container) component).getComponents()) {
      AbstractButton found = findText(child, text);
      if (found != null) return found;
    }
    return null;
  }

  @Test
  void aLandingBallKeepsTheMomentumOfBarAndBall() throws Exception {
    start();
    // With dt = 0 the integration moves nothing, so _step only lands the ball. Placing it 0.01
    // below contact meets the condition y - size/2 <= yc2.
    model.dt = 0; // the step is then the landing alone
    model.x = -3;
    model.vy = -4;
    model.vy1 = 0.3;
    model.vy2 = -0.2;
    model._update();
    model.y = model.yc2 + model.size / 2 - 0.01;
    // With x = -3 on a centred bar, d = -3 and p = 0.2; I/L² = (2·100/12)/100 = 1/6, so a11 = 0.5
    // + 1/6 = 2/3 and a12 = 1/3.
    double p = 0.5 + model.d / model.L, inertia = model.I / (model.L * model.L);
    double a11 = model.M / 4 + inertia, a12 = model.M / 4 - inertia, m = model.m;
    // Momenta along the two ends before landing; the ball's share splits by lever weights 1 - p
    // and p.
    double q1 = a11 * model.vy1 + a12 * model.vy2 + m * model.vy * (1 - p);
    double q2 = a12 * model.vy1 + a11 * model.vy2 + m * model.vy * p;
    model._step();
    assertTrue(model.attached);
    // After landing, the enlarged mass matrix times the new end velocities must give the same
    // momenta.
    assertEquals(q1, (a11 + m * (1 - p) * (1 - p)) * model.vy1 + (a12 + m * p * (1 - p)) * model.vy2, 1e-9);
    assertEquals(q2, (a12 + m * p * (1 - p)) * model.vy1 + (a11 + m * p * p) * model.vy2, 1e-9);
    // (vy1 + vy2)/2 + d·omega equals (1 - p)·vy1 + p·vy2, the velocity of the bar's point under
    // the ball.
    assertEquals((1 - p) * model.vy1 + p * model.vy2, model.vy, 1e-9);
    assertEquals(model.yc2 + model.size / 2, model.y, 1e-9);
  }

  @Test
  void atRestTheSpringsHoldBarAndBallTheNearerOneMore() throws Exception {
    start();
    model.x = -3;
    model._update();
    // The ball rests exactly at contact, so the first step attaches it.
    model.y = model.yc2 + model.size / 2;
    // 5000 steps of 0.05 s simulate 250 s of damped motion, long enough to settle.
    for (int i = 0; i < 5000; i++) model._step();
    assertTrue(model.attached);
    assertEquals((model.M + model.m) * model.g, model.f1 + model.f2, 1e-6);
    assertTrue(model.f1 > model.f2);
    // With p = 0.2: f1 = 2·9.8·0.8 + 9.8 = 25.48 and f2 = 13.72, which sum to 39.2 = (M + m)·g.
    assertEquals(model.m * model.g * (0.5 - model.d / model.L) + model.M * model.g / 2, model.f1, 1e-6);
  }
}
