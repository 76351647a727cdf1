// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Runs a model and its view: a timer plays the evolution at the frames per second set, and each
 * frame ends with an update of the view.
 */
public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtilClass videoUtil;

  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, event -> step());

  public View getView() { return view; }

  public Model getModel() { return model; }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public boolean isUnderEjs() { return underEjs; }

  /** Resources are read from the class path here, so the codebase is not needed. */
  public void setCodebase(java.net.URL codebase) {}

  public void setModel(Model model) {
    this.model = model;
    model.simulation = this;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  /** One frame: the model's step, stepsPerDisplay times, then the view's update. */
  protected void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  }

  /** Pauses, resets the model and the view, and plays again if autoplay is set. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  /** The names of the windows of the view. */
  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  /** Sets the translated properties of the view; the view's own ones are set by subclasses. */
  protected void setViewLocale() {}
}
