/*
 * Reads a JSON array from the file named by the first argument and turns each object in it into a
 * Swing widget placed at fixed coordinates in one frame. Each object's "type" picks a radio
 * button, a check box or a push button, and its "name" becomes the label. The frame is then sized,
 * switched to absolute positioning and shown.
 */
import java.io.FileReader;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class Render {

    public static void main(String[] args) {
            JFrame frame = new JFrame();
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            JSONParser parser = new JSONParser();

            // Any exception in reading, parsing, casting or number parsing is caught below. This
            // includes a missing argument. The rest of the array is skipped, and the frame still
            // opens with the widgets added so far.
            try (FileReader reader = new FileReader(args[0])) {
                JSONArray jarr = (JSONArray) parser.parse(reader);
                for (Object ob : jarr) {
                    JSONObject jarr1 = (JSONObject)ob;
					String component = (String)jarr1.get("type");
					System.out.println("TYPE: " + component);
					// The "active" variants build the same widget as the plain ones.
					if (component.equals("radio") || component.equals("activeradio")) {
						String name = (String)jarr1.get("name");
						// Coordinates must be JSON strings such as "10"; a bare number fails the
						// cast.
						int x1 = Integer.parseInt((String)jarr1.get("x1"));
						int y1 = Integer.parseInt((String)jarr1.get("y1"));
						int x2 = Integer.parseInt((String)jarr1.get("x2"));
						int y2 = Integer.parseInt((String)jarr1.get("y2"));
						// Size comes from the corners: x1=10 and x2=110 give w=100.
						int w = x2 - x1;
						int h = y2 - y1;
						JRadioButton radio = new JRadioButton(name);
						radio.setBounds(x1, y1, w, h);
						frame.add(radio);
					} else if (component.equals("check") || component.equals("activecheck")) {
					    String name = (String)jarr1.get("name");
						JCheckBox check = new JCheckBox(name);
						int x1 = Integer.parseInt((String)jarr1.get("x1"));
						int y1 = Integer.parseInt((String)jarr1.get("y1"));
						int x2 = Integer.parseInt((String)jarr1.get("x2"));
						int y2 = Integer.parseInt((String)jarr1.get("y2"));
						int w = x2 - x1;
						int h = y2 - y1;
						check.setBounds(x1, y1, w, h);
						frame.add(check);
					} else {
						String name = (String)jarr1.get("name");
						int x1 = Integer.parseInt((String)jarr1.get("x1"));
						int y1 = Integer.parseInt((String)jarr1.get("y1"));
						int x2 = Integer.parseInt((String)jarr1.get("x2"));
						int y2 = Integer.parseInt((String)jarr1.get("y2"));
						int w = x2 - x1;
						int h = y2 - y1;
						JButton button = new JButton(name);
						button.setBounds(x1, y1, w, h);
						frame.add(button);
					}
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        frame.setSize(1000,1000);
        // Bounds set above only hold because the layout is cleared before setVisible lays the
        // frame out.
        frame.setLayout(null);
        frame.setVisible(true);
    }
}
