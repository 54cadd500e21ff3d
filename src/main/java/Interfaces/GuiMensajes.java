package Interfaces;

import javax.swing.JFrame;

public class GuiMensajes {

    public static final String[][] ERROR_SISTEMA = {
        {"Error de Sistema!", "System Error!"},
        {"Contáctese con su Proveedor!", "Call your Supplier!"}
    };
    public static final String[][] TITULO = {
        {"Validación de Sistema!", "System validation!"},
        {"Error!", "Error!"},
        {"Registrarse!", "Register!"}
    };

    public GuiMensajes() {
    }

    public static void abrirMensajeSimple(JFrame f, int idxIdioma, String titulo, String renglon1, String renglon2) {

        int[][] obj = {
            {0},
            {0},
            {1, 1, 0},
            {0}
        };

        String[][][] parObj = {
            null, null,
            {{"0", "0", "1", "2", "0", renglon1}, {"0", "2", "1", "1", "0", renglon2}},
            null
        };

        String[] opcGen = {titulo, String.valueOf(1), "0", "0"};

        new GuiGenerica(f, idxIdioma, obj, parObj, null, null, opcGen);
    }

    public static void abrirMensajeImagen(JFrame f, int idxIdioma, String titulo, String renglon1, String renglon2, String urlImagen) {
        abrirMensajeImagen(f, idxIdioma, titulo, renglon1, renglon2, urlImagen, "32", "32");
    }

    public static void abrirMensajeImagen(JFrame f, int idxIdioma, String titulo, String renglon1, String renglon2, String urlImagen, String ancho, String alto) {

        int[][] obj = {
            {0},
            {11, 0},
            {1, 1, 0},
            {0}
        };

        String[][][] parObj = {
            null,
            {{"0", "0", "1", "8", "0", urlImagen, ancho, alto, "false"}},
            {{"0", "0", "1", "4", "0", renglon1}, {"0", "5", "1", "4", "0", renglon2}},
            null
        };

        String[] opcGen = {titulo, String.valueOf(1), "0", "0"};

        new GuiGenerica(f, idxIdioma, obj, parObj, null, null, opcGen);
    }

    public static void abrirMensajeError(JFrame f, int idxIdioma, String titulo, String renglon1, String renglon2) {
        abrirMensajeSimple(f, idxIdioma, titulo, renglon1, renglon2);
    }

    public static void abrirMensajeErrorSistema(JFrame f, int idxIdioma) {
        abrirMensajeSimple(f, idxIdioma, "", ERROR_SISTEMA[0][idxIdioma], ERROR_SISTEMA[1][idxIdioma]);
    }

    public static void abrirMensajeInfo(JFrame f, int idxIdioma, String titulo, String renglon1, String renglon2) {
        abrirMensajeImagen(f, idxIdioma, titulo, renglon1, renglon2, GuiGenerica.IMG_INFO);
    }

    public static void abrirMensajeValidacion(JFrame f, int idxIdioma, String renglon1, String renglon2) {
        abrirMensajeImagen(f, idxIdioma, TITULO[0][idxIdioma], renglon1, renglon2, GuiGenerica.IMG_ATENCION);
    }

    public static void abrirMensajeRegistro(JFrame f, int idxIdioma, String renglon1, String renglon2, String claseRegistro, String metodoRegistro) {

        int[][] obj = {
            {0},
            {11, 0},
            {1, 1, 14, 0},
            {0}
        };

        String[][][] parObj = {
            null,
            {{"0", "0", "1", "8", "0", GuiGenerica.IMG_ATENCION, "32", "32", "false"}},
            null,
            null
        };

        parObj[2] = new String[3][11];
        parObj[2][0] = new String[]{"0", "0", "3", "1", "0", renglon1};
        parObj[2][1] = new String[]{"0", "1", "1", "1", "0", renglon2};
        parObj[2][2] = new String[]{"1", "2", "3", "1", "0", TITULO[2][idxIdioma], "150", "25", claseRegistro, metodoRegistro, ""};

        String[] opcGen = {TITULO[0][idxIdioma], String.valueOf(1), "0", "0"};

        new GuiGenerica(f, idxIdioma, obj, parObj, null, null, opcGen);
    }

    public static void mostrarTextoExtendido(JFrame f, int idxIdioma, String titulo, String descripcion, String textoExtendido) {

        int[][] obj = {
            {0},
            {0},
            {1, 6, 0},
            {0}
        };

        String[][][] parObj = {
            null,
            null,
            {{"0", "0", "1", "1", "0", descripcion}, {"0", "1", "1", "1", "1", textoExtendido, "25", "95", "", "Courier New", "BOLD", "11"}},
            null
        };

        String[] opcGen = {titulo, String.valueOf(1), "0", "0", ""};

        new GuiGenerica(f, idxIdioma, obj, parObj, null, null, opcGen);
    }
};
