import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import map.Mapper;
import map.Parameter;
import map.ParameterInt;

import plot.PlotAxes;

/**
 * Builds the applet's whole UI and is run on the event dispatch thread by MapApplet.
 */
class MapAppletGUI implements Runnable {
	JApplet app;

	public MapAppletGUI(JApplet app) {
		this.app = app;
	}

	public void run() {

		// Scale up all fonts
		float multiplier = 1.25f;
		UIDefaults defaults = UIManager.getDefaults();
		for (Enumeration<Object> e = defaults.keys(); e.hasMoreElements();) {
			Object key = e.nextElement();
			Object value = defaults.get(key);
			if (value != null && value instanceof Font) {
				// Clearing the override first makes getFont return the look-and-feel font, so a
				// repeated run scales from the base size instead of compounding.
				UIManager.put(key, null);
				Font font = UIManager.getFont(key);
				if (font != null) {
					float size = font.getSize2D();
					// A 12pt font becomes 15pt; FontUIResource marks it as a UI default rather
					// than an application setting.
					UIManager.put(key, new FontUIResource(font.deriveFont(size * multiplier)));
				}
			}
		}

		// Create main layout panel
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
		app.add(panel);

		// Define panel for graphs, placed before the sidebar
		JPanel graphs = new JPanel();
		graphs.setLayout(new BoxLayout(graphs, BoxLayout.PAGE_AXIS));
		panel.add(graphs);

		// Make sidebar a scrollable pane
		JPanel sidebar = new JPanel();
		sidebar.setLayout(new BoxLayout(sidebar, BoxLayout.PAGE_AXIS));
		JScrollPane sidebarScrollPane = new JScrollPane(sidebar, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sidebarScrollPane.setBorder(null);
		sidebarScrollPane.setPreferredSize(new Dimension(240, -1)); // occupy full height 
		panel.add(sidebarScrollPane);

		// The top plot shows the map function
		graphs.setLayout(new BoxLayout(graphs, BoxLayout.PAGE_AXIS));
		ParameterInt lineOpacity = new ParameterInt("Opacity", 64, 0, 255);
		Mapper mapper = Mapper.getInstance();
		// Both plots register as observers below, after this reset, and resetAll runs again once
		// they are attached.
		mapper.resetAll();
		MapPlot mapPlot = new MapPlot();
		// The same ParameterInt is given to an editor below, so moving that slider changes this
		// plot's line opacity.
		mapPlot.lineOpacityParam = lineOpacity;
		mapPlot.setPreferredSize(new Dimension(600, 600));
		// The plot redraws whenever the mapper notifies its observers.
		mapper.addObserver(mapPlot.computeHandler);
		graphs.add(new PlotAxes(mapPlot, "θ", "f(θ)"));

		// The bottom plot shows evolution of value over time (trajectory)
		TrajectoryPlot trajectoryPlot = new TrajectoryPlot();
		mapper.addObserver(trajectoryPlot.computeHandler);
		trajectoryPlot.setPreferredSize(new Dimension(600, 200));
		graphs.add(new PlotAxes(trajectoryPlot, "time", "θ"));

		// Creates the "Reset" button and "Clear" button
		JButton reset = new JButton("Reset");
		reset.setActionCommand("reset");
		JButton clear = new JButton("Clear");
		clear.setActionCommand("clear");

		// Adds a ParameterEditor object for each map parameter
		Parameter[] params = mapper.getParameters();

		// Sets up the sidebar border and an auxiliary controls panel
		JPanel controls = new JPanel();
		sidebar.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		sidebar.setPreferredSize(new Dimension(200, -1));
		controls.setLayout(new BoxLayout(controls, BoxLayout.PAGE_AXIS));
		// Kept so that Reset can refresh every field from its restored parameter.
		final ArrayList<ParameterEditor> paramEditorList = new ArrayList<ParameterEditor>();
		final ArrayList<ParameterIntEditor> paramIntEditorList = new ArrayList<ParameterIntEditor>();

		// Separates map parameters panel and instantiates/adds parameter editors, as well as the "Reset" button
		JPanel paramsPanel = new JPanel();
		paramsPanel.setBorder(BorderFactory.createTitledBorder("Parameters"));
		paramsPanel.setLayout(new BoxLayout(paramsPanel, BoxLayout.PAGE_AXIS));
		sidebar.add(paramsPanel);
		for (int i = 0; i < params.length; i++) {
			ParameterEditor editor = new ParameterEditor(params[i]);
			paramEditorList.add(editor);
			paramsPanel.add(editor);
			// Struts go only between editors; the strut after the loop separates the last editor
			// from Reset.
			if (i < params.length - 1) {
				paramsPanel.add(Box.createVerticalStrut(5));
			}
		}
		paramsPanel.add(Box.createVerticalStrut(5));
		paramsPanel.add(reset);
		reset.setAlignmentX(JButton.CENTER_ALIGNMENT);
		paramsPanel.add(Box.createVerticalStrut(5));

		// Creates panel to hold graph-controlling parameters and "Clear" button
		sidebar.add(Box.createVerticalStrut(20));
		JPanel plotOptions = new JPanel();
		plotOptions.setBorder(BorderFactory.createTitledBorder("Plotting Options"));
		plotOptions.setLayout(new BoxLayout(plotOptions, BoxLayout.PAGE_AXIS));
		sidebar.add(plotOptions);

		// Creates the number of iterations parameter (nstart and niter)
		paramIntEditorList.add(new ParameterIntEditor(mapper.nstart));
		plotOptions.add(paramIntEditorList.get(0));
		plotOptions.add(Box.createVerticalStrut(5));
		paramIntEditorList.add(new ParameterIntEditor(mapper.niter));
		plotOptions.add(paramIntEditorList.get(1));

		// Creates line opacity and iterate editors
		plotOptions.add(Box.createVerticalStrut(5));
		paramIntEditorList.add(new ParameterIntEditor(lineOpacity));
		plotOptions.add(paramIntEditorList.get(2));
		plotOptions.add(Box.createVerticalStrut(5));
		// Sets how many compositions of the map the top curve shows.
		paramIntEditorList.add(new ParameterIntEditor(mapPlot.iterate));
		plotOptions.add(paramIntEditorList.get(3));

		// Adds the "Clear" button
		plotOptions.add(Box.createVerticalStrut(5));
		plotOptions.add(clear);
		clear.setAlignmentX(JButton.CENTER_ALIGNMENT);

		plotOptions.add(Box.createVerticalStrut(5));
		sidebar.add(Box.createVerticalGlue());

		// One listener serves both buttons and dispatches on the action command.
		ActionListener action = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if ("reset".equals(e.getActionCommand())) {
					// The model is reset first, so each update below reads the restored values;
					// each field change then syncs its slider and recomputes.
					Mapper.getInstance().resetAll();
					for (int i = 0; i < paramEditorList.size(); i++) {
						paramEditorList.get(i).update();
					}
					for (int i = 0; i < paramIntEditorList.size(); i++) {
						paramIntEditorList.get(i).reset();
					}
				}
				if ("clear".equals(e.getActionCommand())) {
					// Unlike Reset, this leaves parameters alone and only clears the runs.
					Mapper.getInstance().resetRuns();
				}
			}
		};
		reset.addActionListener(action);
		clear.addActionListener(action);

		// Prepares data
		Mapper.getInstance().resetAll(); // recomputes curve
	}
}
