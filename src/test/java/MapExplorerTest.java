/*
 * Drives the explorer through its Swing components on the event thread. start or an applet builds
 * the window, find walks the component tree to reach plots, editors and buttons, and press and
 * enter stand in for the mouse and the keyboard. Assertions read the shared Mapper singleton's
 * runs and parameters, so tearDown disposes every frame and puts that singleton back to its
 * defaults after each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import map.Mapper;

/**
 * Drives the explorer as a user does: the window from MapFrame's main, and the two applets as a
 * host starts them.
 */
class MapExplorerTest {
	/**
	 * Default value of the Ω parameter; the reset test expects both the parameter and its field to
	 * return to exactly this.
	 */
	static final double OMEGA = 0.6180339887498949;
	Mapper mapper = Mapper.getInstance();

	@AfterEach
	void tearDown() throws Throwable {
		onEdt(new Runnable() {
			public void run() {
				for (Frame frame : Frame.getFrames()) {
					frame.dispose();
				}
				// Observers and values left on the singleton Mapper would otherwise carry into the
				// next test; the two counters are reset here alongside resetAll.
				mapper.deleteObservers();
				mapper.nstart.reset();
				mapper.niter.reset();
				mapper.resetAll();
			}
		});
	}

	@Test
	void startShowsTheWholeExplorer() throws Throwable {
		final JFrame frame = start();
		onEdt(new Runnable() {
			public void run() {
				assertEquals("Map Explorer", frame.getTitle());
				assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
				assertEquals(1, find(frame, MapPlot.class).size());
				assertEquals(1, find(frame, TrajectoryPlot.class).size());
				assertEquals("K", editor(frame, 0).param.name);
				assertEquals("Ω", editor(frame, 1).param.name);
				List<ParameterIntEditor> options = find(frame, ParameterIntEditor.class);
				assertEquals("N start", options.get(0).param.name);
				assertEquals("N end", options.get(1).param.name);
				assertEquals("Opacity", options.get(2).param.name);
				assertEquals("<html>f<sup>(n)</sup></html>", options.get(3).param.name);
				button(frame, "Reset");
				button(frame, "Clear");
			}
		});
	}

	@Test
	void pressOnTheMapPlotIteratesAnInitialPoint() throws Throwable {
		final JFrame frame = start();
		onEdt(new Runnable() {
			public void run() {
				MapPlot plot = press(frame);
				double[] run = mapper.getRuns().get(0);
				assertEquals(1, mapper.getRuns().size());
				// One initial point plus the default N end of 300 iterates; after N end is set to
				// 20, the next test expects 21.
				assertEquals(301, run.length);
				// The press lands at pixel x = width/4 by integer division, so for a 402-pixel
				// plot the start is 100/402, not exactly 0.25.
				assertEquals((double) (plot.getWidth() / 4) / plot.getWidth(), run[0]);
				for (int i = 0; i < 300; i++) {
					assertEquals(circleMap(1.0, OMEGA, run[i]), run[i + 1], 1e-12);
				}
			}
		});
	}

	@Test
	void mapParametersFollowFieldAndSlider() throws Throwable {
		final JFrame frame = start();
		onEdt(new Runnable() {
			public void run() {
				ParameterEditor k = editor(frame, 0);
				ParameterEditor omega = editor(frame, 1);
				press(frame);
				enter(k.field, "2");
				assertEquals(2.0, k.param.value);
				// The K slider takes 100 steps per unit, so 2.0 puts its knob at 200.
				assertEquals(200, k.slider.getValue());
				double[] run = mapper.getRuns().get(0);
				assertEquals(circleMap(2.0, OMEGA, run[0]), run[1], 1e-12);

				// A value between slider steps is kept as typed.
				enter(omega.field, "0.255");
				assertEquals(0.255, omega.param.value);
				assertEquals(0.255, ((Number) omega.field.getValue()).doubleValue());
				// (int)(0.255 × 100) truncates 25.5 to knob step 25, while the parameter and the
				// field keep 0.255.
				assertEquals(25, omega.slider.getValue());

				// commitEdit refuses unparsable text, so K keeps 2.0.
				enter(k.field, "two");
				assertEquals(2.0, k.param.value);
				// 7 lies beyond the slider range and is expected to be clamped to 4.0 in both the
				// parameter and the field.
				enter(k.field, "7");
				assertEquals(4.0, k.param.value);
				assertEquals(4.0, ((Number) k.field.getValue()).doubleValue());

				k.slider.setValue(150);
				assertEquals(1.5, k.param.value);
				assertEquals(1.5, ((Number) k.field.getValue()).doubleValue());
			}
		});
	}

	@Test
	void newNEndRecomputesTheRuns() throws Throwable {
		final JFrame frame = start();
		onEdt(new Runnable() {
			public void run() {
				press(frame);
				// The second int editor is N end; changing it is expected to recompute the
				// existing run rather than add one.
				enter(find(frame, ParameterIntEditor.class).get(1).field, "20");
				assertEquals(1, mapper.getRuns().size());
				assertEquals(21, mapper.getRuns().get(0).length);
			}
		});
	}

	@Test
	void resetRestoresEveryDefaultAndClearsTheRuns() throws Throwable {
		final JFrame frame = start();
		onEdt(new Runnable() {
			public void run() {
				List<ParameterIntEditor> options = find(frame, ParameterIntEditor.class);
				enter(editor(frame, 0).field, "2");
				editor(frame, 1).slider.setValue(30);
				assertEquals(0.3, editor(frame, 1).param.value);
				enter(options.get(1).field, "20");
				enter(options.get(3).field, "3");
				press(frame);

				button(frame, "Reset").doClick();
				assertEquals(1.0, editor(frame, 0).param.value);
				assertEquals(OMEGA, editor(frame, 1).param.value);
				assertEquals(OMEGA, ((Number) editor(frame, 1).field.getValue()).doubleValue());
				// Defaults in tree order for N start, N end, Opacity and f^(n); each slider must
				// sit on its default too.
				int[] defaults = {1, 300, 64, 1};
				for (int i = 0; i < 4; i++) {
					assertEquals(defaults[i], options.get(i).param.value);
					assertEquals(defaults[i], options.get(i).slider.getValue());
				}
				assertEquals(0, mapper.getRuns().size());
			}
		});
	}

	@Test
	void clearKeepsTheParameters() throws Throwable {
		final JFrame frame = start();
		onEdt(new Runnable() {
			public void run() {
				press(frame);
				enter(editor(frame, 0).field, "2");
				// Clear empties the runs but, unlike Reset, leaves K at the typed 2.0.
				button(frame, "Clear").doClick();
				assertEquals(0, mapper.getRuns().size());
				assertEquals(2.0, editor(frame, 0).param.value);
			}
		});
	}

	@Test
	void mapAppletHoldsTheExplorer() throws Throwable {
		MapApplet applet = new MapApplet();
		// A classic applet host calls init from its own thread.
		applet.init();
		assertEquals(1, find(applet, MapPlot.class).size());
		assertEquals(2, find(applet, ParameterEditor.class).size());
	}

	@Test
	void mapFrameAppletLaunchesTheOneWindow() throws Throwable {
		onEdt(new Runnable() {
			public void run() {
				// The applet host calls init on the event thread.
				MapFrameApplet applet = new MapFrameApplet();
				applet.init();
				JButton launch = button(applet, "Launch Map Explorer");
				launch.doClick();
				JFrame frame = shown();
				press(frame);
				// A dispatched WINDOW_CLOSING is expected to hide the window; launching again must
				// show that same frame, with its run still held by the Mapper.
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
				assertTrue(!frame.isShowing());
				launch.doClick();
				assertSame(frame, shown());
				assertEquals(1, mapper.getRuns().size());
			}
		});
	}

	/**
	 * Reference circle map: y = x + Ω − K/(2π)·sin(2πx), wrapped into [0, 1) by subtracting
	 * floor(y); for x = 0 this is just Ω.
	 */
	static double circleMap(double k, double omega, double x) {
		double y = x + omega - k / (2 * Math.PI) * Math.sin(2 * Math.PI * x);
		return y - Math.floor(y);
	}

	/** Starts the program as its main does and returns the window shown. */
	static JFrame start() throws Throwable {
		// invokeAndWait queues behind any events main has already posted to the event thread, so
		// the window exists by the time it is looked up.
		MapFrame.main(new String[0]);
		final JFrame[] frame = new JFrame[1];
		onEdt(new Runnable() {
			public void run() {
				frame[0] = shown();
			}
		});
		return frame[0];
	}

	static JFrame shown() {
		for (Frame frame : Frame.getFrames()) {
			// Only a MapFrame that is still showing counts; a hidden one is passed over, and if
			// none is showing the test fails.
			if (frame instanceof MapFrame && frame.isShowing()) {
				return (JFrame) frame;
			}
		}
		throw new AssertionError("no Map Explorer window is shown");
	}

	static MapPlot press(JFrame frame) {
		MapPlot plot = find(frame, MapPlot.class).get(0);
		plot.dispatchEvent(new MouseEvent(plot, MouseEvent.MOUSE_PRESSED, 0, 0, plot.getWidth() / 4, 10, 1,
				false, MouseEvent.BUTTON1));
		return plot;
	}

	/** Types text into a field and commits it, as Enter does; text that does not parse is refused. */
	static void enter(JFormattedTextField field, String text) {
		field.setText(text);
		try {
			// A ParseException leaves the field's committed value unchanged; it is swallowed so
			// tests can check that bad text has no effect.
			field.commitEdit();
		} catch (ParseException e) {
		}
	}

	static ParameterEditor editor(Container root, int i) {
		return find(root, ParameterEditor.class).get(i);
	}

	static JButton button(Container root, String text) {
		for (JButton button : find(root, JButton.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/**
	 * Depth-first over the tree in child order, with a match added before its own descendants;
	 * this order fixes which editor each index in the tests refers to.
	 */
	static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(find((Container) c, type));
			}
		}
		return found;
	}

	static void onEdt(Runnable r) throws Throwable {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (InvocationTargetException e) {
			// invokeAndWait wraps a failure thrown on the event thread, so the cause is rethrown
			// to report the assertion itself.
			throw e.getCause();
		}
	}
}
