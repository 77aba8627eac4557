/*
 * An AWT applet, also runnable as a windowed application, that animates a sequential search over a
 * random ascending array of 3 to 15 integers. The make button parses the text field as an array
 * size and fills numbers. The search, best, worst and average buttons set searchValue and the
 * start flag, then call repaint. paint draws the cells, and while start is set it runs search,
 * which animates each comparison through highlight on the same Graphics and counts them in
 * comparisonCount. The fields noarray, start, numbers, arraySize and graphics are written by the
 * handlers and read during painting.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;

import javax.swing.JFrame;

public class SeqSearch extends Applet {
    boolean isStandalone = false;

    public String getParameter(String key, String def) {
        // In standalone mode the value comes from system properties; as an applet it comes from
        // the applet parameter, and def is returned when that parameter is null.
        return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def);
    }

    /* main() 메소드, 애플릿을 틀로 둘러싸고, 또한 JRE에 대한 애플릿 시작 지점에 있습니다.*/
    public static void main(String[] args) {
        SeqSearch theApplet = new SeqSearch();
        // Setting the flag makes getParameter read system properties instead of applet parameters,
        // which a frame-hosted applet does not have.
        theApplet.isStandalone = true;
        theApplet.init();
        theApplet.start();
        JFrame window = new JFrame("Sample Applet and Application");
        window.setContentPane(theApplet);
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The 500 by 300 size matches the pink background rectangle that paint fills.
        window.setSize(500, 300);
        window.setVisible(true);
    }

    /*기본 생성자, 애플릿의 매개 변수에 액세스하거나 변수를 초기화하지 않는 초기화 코드를 배치할 수 있습니다. 애플릿에 대한 코드를 배치하는 방법은 아닙니다. */
    public SeqSearch() {
    }

    private void jbInit() throws Exception {
    }

    //애플릿에 대한 정보를 GET합니다.
    public String getAppletInfo() {
        return "Applet Information";
    }

    //데이터 유형 매개 변수 정보를 가져옵니다.
    public String[][] getParameterInfo() {
        return null;
    }

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initComponents();
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(Color.pink);
        g.fillRect(0, 0, 500, 300);

        g.setColor(Color.black);
        g.drawString("순차 탐색 알고리즘 애플릿", 50, 30);
        g.drawString("", 1, 440);

        g.setColor(Color.black);
        // noarray starts true, so the first paint shows only the size prompt.
        if (noarray) {
            g.drawString("숫자들의 개수(0에서 15사이)를 넣어주세요", 50, 90);
        } else {
            // Kept so that highlight, which receives only an index, draws on this paint call's
            // context while search runs.
            graphics = g;
            // 칸
            g.setColor(Color.yellow);
            for (int j = 0; j < arraySize; j++) {
                // Cell j sits at x = 25*j+50, y = 150; for example index 2 starts at x = 100.
                g.fillRect(25 * j + 50, 150, 25, 25);
            }
            g.setColor(Color.blue);
            for (int k = 0; k < arraySize; k++) {
                g.drawRect(25 * k + 50, 150, 25, 25);
            }
            g.setColor(Color.black);
            for (int l = 0; l < arraySize; l++) {
                g.drawString(" " + numbers[l], 25 * l + 52, 168);
                g.drawString(" " + l, 25 * l + 55, 192);
            }
            if (start) {
                // Reset before each run because highlight adds one per comparison.
                comparisonCount = 0;
                // search sleeps 500 ms per compared cell, so the whole animation runs inside this
                // paint call.
                int i = search(searchValue, g);
                g.setColor(Color.black);
                if (i == -1) {
                    g.drawString("값 " + searchValue + " 찾을수 없음!", 50, 90);
                } else {
                    g.drawString("인덱스 " + i + "에서  " + "값 " + searchValue + " 발견", 50, 90);
                }
                g.drawString("숫자 비교 횟수 = " + comparisonCount, 50, 110);
                // Cleared so later repaints, such as after a resize, redraw the cells without
                // running the search again.
                start = false;
            } else {
                g.setColor(Color.blue);
                g.drawString("탐색할 값을 입력하고 '탐색'을 누르세요", 50, 90);
            }
        }
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        Panel panel = new Panel();
        add("South", panel);

        // With a one-row, six-column GridLayout the "West" names are ignored, and the components
        // fill the strip in the order they are added; the layout also overrides the setBounds
        // values below.
        panel.setLayout(new GridLayout(1, 6));
        inputField = new TextField();
        makeButton = new Button();
        searchButton = new Button();
        bestCaseButton = new Button();
        worstCaseButton = new Button();
        averageCaseButton = new Button();

        panel.add("West", inputField);
        panel.add("West", makeButton);
        panel.add("West", searchButton);
        panel.add("West", bestCaseButton);
        panel.add("West", worstCaseButton);
        panel.add("West", averageCaseButton);

        inputField.setBounds(50, 50, 60, 20);

        makeButton.setLabel("만들기");
        makeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                makeButtonActionPerformed(evt);
            }
        });
        makeButton.setBounds(120, 50, 52, 26);

        searchButton.setLabel("탐색 ");
        searchButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                searchButtonActionPerformed(evt);
            }
        });
        searchButton.setBounds(180, 50, 43, 26);

        bestCaseButton.setLabel("최선의 경우");
        bestCaseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                bestCaseButtonActionPerformed(evt);
            }
        });
        bestCaseButton.setBounds(240, 50, 79, 26);

        worstCaseButton.setLabel("최악의 경우");
        worstCaseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                worstCaseButtonActionPerformed(evt);
            }
        });
        worstCaseButton.setBounds(330, 50, 79, 26);

        averageCaseButton.setLabel("평균의 경우");
        averageCaseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                averageCaseButtonActionPerformed(evt);
            }
        });
        averageCaseButton.setBounds(420, 50, 79, 26);

    }

    private void averageCaseButtonActionPerformed(ActionEvent evt) {
        // The middle element is used as the average case. For example, with a size of 7 it is
        // index 3 and needs 4 comparisons. These three buttons do nothing while no array is shown.
        if (noarray) {
            return;
        }
        // The value is written to the field and parsed back, following the same path as a typed
        // search.
        inputField.setText(String.valueOf(numbers[arraySize / 2]));
        searchValue = Integer.parseInt(inputField.getText());
        start = true;
        repaint();
    }

    private void worstCaseButtonActionPerformed(ActionEvent evt) {
        if (noarray) {
            return;
        }
        // Values are strictly increasing and so unique, which means searching the last one always
        // compares all arraySize cells.
        inputField.setText(String.valueOf(numbers[arraySize - 1]));
        searchValue = Integer.parseInt(inputField.getText());
        start = true;
        repaint();
    }

    private void bestCaseButtonActionPerformed(ActionEvent evt) {
        if (noarray) {
            return;
        }
        // The first element is found after exactly one comparison.
        inputField.setText(String.valueOf(numbers[0]));
        searchValue = Integer.parseInt(inputField.getText());
        start = true;
        repaint();
    }

    private void choice1ItemStateChanged(ItemEvent evt) {
    }

    private void searchButtonActionPerformed(ActionEvent evt) {
        // Non-numeric text throws NumberFormatException here and nothing changes; with no array
        // shown, start stays set but paint ignores it.
        searchValue = Integer.parseInt(inputField.getText());
        start = true;
        repaint();
    }

    private void makeButtonActionPerformed(ActionEvent evt) {
        // searchValue briefly holds the requested size; a size outside 3 to 15 sets noarray, which
        // hides any earlier array.
        searchValue = Integer.parseInt(inputField.getText());
        int previous = 0;
        if (searchValue < 3 || searchValue > 15) {
            noarray = true;
            inputField.setText("");
            repaint();
        } else {
            arraySize = searchValue;
            numbers = new int[arraySize];
            noarray = false;
            // A search pressed while no array was shown is dropped, so it does not run on this one.
            start = false;
            // 오름차순으로 정렬된 난수 배열
            for (int k = 0; k < arraySize; k++) {
                // Each value is previous + 1 + a random 0 to 9, so values strictly increase with
                // gaps of 1 to 10; for example, previous 4 and a random factor of 0.37 give 4 + 1
                // + 3 = 8.
                int rand = previous + 1 + (int) (Math.random() * 10.0);
                numbers[k] = rand;
                previous = rand;
            }
            inputField.setText("");
            repaint();
        }
    }

    /**
     * Waits half a second, then redraws cell i in cyan with its value; it depends on graphics
     * having been set by the current paint call.
     */
    void highlight(int i) {
        try {
            // An interrupt only cuts the delay short and is otherwise ignored.
            Thread.sleep(500);
        } catch (InterruptedException e) {
        }
        graphics.setColor(Color.cyan);
        graphics.fillRect(25 * i + 50, 150, 25, 25);
        graphics.setColor(Color.blue);
        graphics.drawRect(25 * i + 50, 150, 25, 25);
        graphics.setColor(Color.black);
        graphics.drawString(" " + numbers[i], 25 * i + 52, 168);
        // One call is made per compared element, so this is the comparison count that paint
        // reports.
        comparisonCount++;
    }

    private TextField inputField;
    private Button makeButton;
    private Button searchButton;
    private Button bestCaseButton;
    private Button worstCaseButton;
    private Button averageCaseButton;
    int searchValue;
    int arraySize;
    int comparisonCount;
    int numbers[];

    /**
     * Before each comparison a yellow strip at y = 120 covers cells k to the end, and it is
     * repainted pink after highlight, so it marks the unchecked part. On a match the strip is
     * redrawn yellow from the found cell onward. For example, with numbers {3, 7, 12} and value 7,
     * indices 0 and 1 are compared and 1 is returned with a count of 2; a missing value returns -1
     * after arraySize comparisons.
     */
    int search(int value, Graphics g) {
        boolean found = false;
        int foundIndex = 0;
        int k = 0;
        // The loop stops at the first match; since the values are unique, that is the only match.
        while (!found && k < arraySize) {
            g.setColor(Color.yellow);
            for (int l = k; l < arraySize; l++) {
                g.fillRect(25 * l + 50, 120, 25, 25);
            }
            highlight(k);
            g.setColor(Color.pink);
            for (int l = k; l < arraySize; l++) {
                g.fillRect(25 * l + 50, 120, 25, 25);
            }
            if (numbers[k] == value) {
                g.setColor(Color.yellow);
                for (int l = k; l < arraySize; l++) {
                    g.fillRect(25 * l + 50, 120, 25, 25);
                }
                found = true;
                foundIndex = k;
            }
            k++;
        }
        if (found) {
            return foundIndex;
        } else {
            return -1;
        }
    }
    /**
     * noarray stays true until make receives a valid size; start is set by the search buttons and
     * cleared by paint once it has run the search.
     */
    boolean noarray = true;
    boolean start = false;
    /**
     * Only meaningful while the paint call that stored it is running.
     */
    Graphics graphics;
}
