package plot;

import javax.swing.JPanel;

// 'fake' x and y axis
abstract class Axis extends JPanel {
 
}
