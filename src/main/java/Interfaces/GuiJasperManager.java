package Interfaces;

import Comunicaciones.ComConexion;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JRViewer;

public class GuiJasperManager extends JDialog implements ActionListener, KeyListener {

    static GuiBoton btoSalir;

    // ESTE CONSTRUCTOR ACEPTA VALORES DE VARIABLES DE CUALQUIER TIPO (OBJECT)
    public GuiJasperManager(JFrame f, ComConexion cx, String titulo, int idxIdioma, String pathReporte, Object[][] variable, int idxDescripcion, String query) throws Exception {
        super(f, titulo, true);
        final int MAX_PARAMETROS = 100;

        int cantParametros = 0;
        boolean sigue = true;
        try {
            for (cantParametros = 0; cantParametros < MAX_PARAMETROS && sigue; ) {
                if (variable == null || variable[cantParametros] == null) {
                    sigue = false;
                } else {
                    cantParametros++;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            sigue = false;
        }

        try {
            JasperReport jasperReport = (JasperReport) JRLoader.loadObject(pathReporte);

            Map<String, Object> parametros = new HashMap<String, Object>();

            for (int i = 0; i < cantParametros; i++) {
                parametros.put((String) variable[i][0], variable[i][idxDescripcion + 1]);
            }

            if (query.length() > 0) {
                parametros.put("sql_query", query);
            }

            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parametros, cx.cn);

            JRViewer jrv = new JRViewer(jasperPrint);

            // OBTENGO LAS DIMENSIONES DE LA PANTALLA
            Dimension tamañoPantalla = Toolkit.getDefaultToolkit().getScreenSize();
            jrv.setPreferredSize(new Dimension(tamañoPantalla.width - 50, tamañoPantalla.height - 150));

            JPanel pC;
            getContentPane().add("Center", pC = new JPanel());
            pC.setBackground(GuiGenerica.obtenerColorFondo());
            pC.add(jrv);

            JPanel pS;
            getContentPane().add("South", pS = new JPanel());
            pS.setBackground(GuiGenerica.obtenerColorFondo());
            pS.add(btoSalir = new GuiBoton(GuiGenerica.BOT_GUI[8][idxIdioma]));
            btoSalir.addActionListener(this);
            btoSalir.addKeyListener(this);

            if (idxIdioma == 0) {
                btoSalir.setMnemonic('S');
            } else if (idxIdioma == 1) {
                btoSalir.setMnemonic('E');
            }

            pack();
            Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension diaDim = getSize();

            Dimension gui = new Dimension(100, 100);
            gui.width = (winDim.width - diaDim.width) / 2;
            gui.height = (winDim.height - diaDim.height) / 2;
            setLocation(gui.width, gui.height);
            setVisible(true);

        } catch (Exception e) {
            System.out.print("Error: " + e.getMessage());
        }
    }

    // ESTE CONSTRUCTOR ESTA PREPARADO SOLO PARA VARIABLES DE TIPO ALFANUMERICAS
    public GuiJasperManager(JFrame f, ComConexion cx, String titulo, int idxIdioma, String pathReporte, String[][] variable, int idxDescripcion, String query) throws Exception {
        super(f, titulo, true);
        final int MAX_PARAMETROS = 100;

        int cantParametros = 0;
        boolean sigue = true;
        try {
            for (cantParametros = 0; cantParametros < MAX_PARAMETROS && sigue; ) {
                if (variable == null || variable[cantParametros] == null) {
                    sigue = false;
                } else {
                    cantParametros++;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            sigue = false;
        }

        try {
            JasperReport jasperReport = (JasperReport) JRLoader.loadObject(pathReporte);

            Map<String, Object> parametros = new HashMap<String, Object>();

            for (int i = 0; i < cantParametros; i++) {
                parametros.put(variable[i][0], variable[i][idxDescripcion + 1]);
            }

            parametros.put("sql_query", query);
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parametros, cx.cn);

            JRViewer jrv = new JRViewer(jasperPrint);

            // OBTENGO LAS DIMENSIONES DE LA PANTALLA
            Dimension tamañoPantalla = Toolkit.getDefaultToolkit().getScreenSize();
            jrv.setPreferredSize(new Dimension(tamañoPantalla.width - 50, tamañoPantalla.height - 150));

            JPanel pC;
            getContentPane().add("Center", pC = new JPanel());
            pC.setBackground(GuiGenerica.obtenerColorFondo());
            pC.add(jrv);

            JPanel pS;
            getContentPane().add("South", pS = new JPanel());
            pS.setBackground(GuiGenerica.obtenerColorFondo());
            pS.add(btoSalir = new GuiBoton(GuiGenerica.BOT_GUI[8][idxIdioma]));
            btoSalir.addActionListener(this);
            btoSalir.addKeyListener(this);

            if (idxIdioma == 0) {
                btoSalir.setMnemonic('S');
            } else if (idxIdioma == 1) {
                btoSalir.setMnemonic('E');
            }

            pack();
            Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension diaDim = getSize();

            Dimension gui = new Dimension(100, 100);
            gui.width = (winDim.width - diaDim.width) / 2;
            gui.height = (winDim.height - diaDim.height) / 2;
            setLocation(gui.width, gui.height);
            setVisible(true);

        } catch (Exception e) {
            System.out.print("Error: " + e.getMessage());
        }
    }

    // ESTE CONSTRUCTOR ESTA PREPARADO SOLO PARA VARIABLES DE TIPO ALFANUMERICAS
    public GuiJasperManager(JFrame f, ComConexion cx, String titulo, int idxIdioma, URL pathReporte, String archivo, String[][] variable, int idxDescripcion, String query) throws Exception {
        super(f, titulo, true);
        final int MAX_PARAMETROS = 100;

        int cantParametros = 0;
        boolean sigue = true;
        try {
            for (cantParametros = 0; cantParametros < MAX_PARAMETROS && sigue; ) {
                if (variable == null || variable[cantParametros] == null) {
                    sigue = false;
                } else {
                    cantParametros++;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            sigue = false;
        }

        try {
            JasperReport jasperReport = (JasperReport) JRLoader.loadObject(new URL(pathReporte + archivo));

            Map<String, Object> parametros = new HashMap<String, Object>();

            for (int i = 0; i < cantParametros; i++) {
                parametros.put(variable[i][0], variable[i][idxDescripcion + 1]);
            }

            parametros.put("SUBREPORT_DIR", pathReporte.toString());
            parametros.put("sql_query", query);
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parametros, cx.cn);

            JRViewer jrv = new JRViewer(jasperPrint);

            // OBTENGO LAS DIMENSIONES DE LA PANTALLA
            Dimension tamañoPantalla = Toolkit.getDefaultToolkit().getScreenSize();
            jrv.setPreferredSize(new Dimension(tamañoPantalla.width - 50, tamañoPantalla.height - 150));

            JPanel pC;
            getContentPane().add("Center", pC = new JPanel());
            pC.setBackground(GuiGenerica.obtenerColorFondo());
            pC.add(jrv);

            JPanel pS;
            getContentPane().add("South", pS = new JPanel());
            pS.setBackground(GuiGenerica.obtenerColorFondo());
            pS.add(btoSalir = new GuiBoton(GuiGenerica.BOT_GUI[8][idxIdioma]));
            btoSalir.addActionListener(this);
            btoSalir.addKeyListener(this);

            if (idxIdioma == 0) {
                btoSalir.setMnemonic('S');
            } else if (idxIdioma == 1) {
                btoSalir.setMnemonic('E');
            }

            pack();
            Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension diaDim = getSize();

            Dimension gui = new Dimension(100, 100);
            gui.width = (winDim.width - diaDim.width) / 2;
            gui.height = (winDim.height - diaDim.height) / 2;
            setLocation(gui.width, gui.height);
            setVisible(true);

        } catch (Exception e) {
            System.out.print("Error: " + e.getMessage());
        }
    }

    public void actionPerformed(ActionEvent ae) {
        dispose();
    }

    public void presionarBoton(String boton) {
        GuiBoton bto = new GuiBoton("bto");
        actionPerformed(new ActionEvent(bto, ActionEvent.ACTION_PERFORMED, boton));
        bto = null;
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            presionarBoton(GuiGenerica.BOT_GUI[8][GuiGenerica.idxIdioma]);
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }
}
