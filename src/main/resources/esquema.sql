-- Esquema de las tablas que usa la libreria (MySQL / MariaDB).
-- Las columnas estan en el orden en que el codigo las lee por posicion (SELECT * / INSERT ... VALUES).

-- Usuarios del sistema (UtlGeneral.validarUsuario, GuiInterfaces, permisos)
CREATE TABLE IF NOT EXISTS Usuarios (codUsuario INT PRIMARY KEY, nomUsuario VARCHAR(30), clave VARCHAR(30), nvlUsuario INT);

-- Parametros por tipo, numero y usuario (ComModeloDatos.cargarParametro)
CREATE TABLE IF NOT EXISTS Parametros (tpoParametro INT, nroParametro INT, codUsuario INT, valor VARCHAR(255),
	PRIMARY KEY (tpoParametro, nroParametro, codUsuario));

-- Cantidad de registros y longitud de campos por entidad y modelo (ComModeloDatos)
CREATE TABLE IF NOT EXISTS Entidades (codEntidad INT, modelo VARCHAR(30), cantRegistros INT, PRIMARY KEY (codEntidad, modelo));
CREATE TABLE IF NOT EXISTS ModDatos (codEntidad INT, modelo VARCHAR(30), nroCampo INT, longCampo INT,
	PRIMARY KEY (codEntidad, modelo, nroCampo));

-- Entidades del modelo de datos y sus campos (tablas que se pasan a ComModeloDatos y GuiGenericaDinamica)
CREATE TABLE IF NOT EXISTS ModeloEntidades (codEntidad INT PRIMARY KEY, tabla VARCHAR(50), cantCampos INT, cantClaves INT, impExp TINYINT);
CREATE TABLE IF NOT EXISTS CamposEntidades (codEntidad INT, idxCampo INT, campo VARCHAR(50), tipo VARCHAR(10), longitud INT,
	PRIMARY KEY (codEntidad, idxCampo));

-- Temporizadores (UtlTemporizador): idxDia 0 todos los dias, 1-7 domingo a sabado, 8 cada X horas,
-- 9 cada X minutos, 10 nunca, 11 cada X segundos. idxAccion 0 muestra el mensaje
CREATE TABLE IF NOT EXISTS Temporizador (codTemp INT PRIMARY KEY, dscTemp VARCHAR(30), idxDia INT, hora VARCHAR(5), idxAccion INT,
	idxImportacion INT, mensaje VARCHAR(255), cantUnidades INT, idxGrupo INT);

-- Importacion desde otra base (UtlImportadorBD)
CREATE TABLE IF NOT EXISTS ImportacionesBD (idxOpcion INT PRIMARY KEY, fuente VARCHAR(100), usuario VARCHAR(30), clave VARCHAR(30),
	consulta TEXT, cantMaxima INT);
CREATE TABLE IF NOT EXISTS CamposBD (idxOpcion INT, nroCampo INT, idxCampo INT, formula VARCHAR(100), PRIMARY KEY (idxOpcion, nroCampo));
CREATE TABLE IF NOT EXISTS Novedades (tpoNovedad INT, nroEquipo INT, codEntidad INT, codigo1 BIGINT, codigo2 BIGINT, codigo3 BIGINT);

-- Exportacion a archivos de texto (UtlExportadorASCII)
CREATE TABLE IF NOT EXISTS ExportacionASCII (idxOpcion INT PRIMARY KEY, prefijo VARCHAR(30), nombre VARCHAR(30), sufijo VARCHAR(30),
	extension VARCHAR(10), path VARCHAR(255), separador VARCHAR(5), habilitado INT);
CREATE TABLE IF NOT EXISTS CamposExportacion (idxOpcion INT, nroCampo INT, idxCampo INT, longitud INT, formula VARCHAR(100),
	PRIMARY KEY (idxOpcion, nroCampo));

-- Exportacion a otra base (UtlExportadorBD)
CREATE TABLE IF NOT EXISTS ExportacionBD (idxOpcion INT PRIMARY KEY, fuente VARCHAR(100), usuario VARCHAR(30), clave VARCHAR(30),
	tabla VARCHAR(50), habilitado INT);
CREATE TABLE IF NOT EXISTS CamposExportacionBD (idxOpcion INT, nroCampo INT, idxCampo INT, campoTabla VARCHAR(50), tipo VARCHAR(10),
	formula VARCHAR(100), PRIMARY KEY (idxOpcion, nroCampo));

-- Menues y sus permisos por usuario (GuiMenu)
CREATE TABLE IF NOT EXISTS Menues (nroItem INT, idxIdioma INT, tpoItem INT, dscItem VARCHAR(50), nvlItem INT, imagen VARCHAR(100),
	mnemonico VARCHAR(1), acelerador VARCHAR(20), transaccion VARCHAR(30), clase VARCHAR(100), metodo VARCHAR(50), nvlUsuario INT,
	estItem INT, PRIMARY KEY (nroItem, idxIdioma));
CREATE TABLE IF NOT EXISTS PermisosMenu (codUsuario INT, nroItem INT, PRIMARY KEY (codUsuario, nroItem));

-- Barras de herramientas, sus botones y permisos por usuario (GuiToolBar)
CREATE TABLE IF NOT EXISTS ToolBars (nroTB INT PRIMARY KEY, orientacion INT, movible INT, posicion INT, opaca INT,
	colorR INT, colorG INT, colorB INT, estTB INT);
CREATE TABLE IF NOT EXISTS BotonesToolBar (nroTB INT, nroBoton INT, idxIdioma INT, ToolTipText VARCHAR(100), imgPres VARCHAR(100),
	imgNoPres VARCHAR(100), imgSobre VARCHAR(100), clase VARCHAR(100), metodo VARCHAR(50), nvlUsuario INT, estBoton INT,
	PRIMARY KEY (nroTB, nroBoton, idxIdioma));
CREATE TABLE IF NOT EXISTS PermisosToolBar (nroTB INT, nroBoton INT, codUsuario INT, PRIMARY KEY (nroTB, nroBoton, codUsuario));

-- Interfaces definidas en la base y sus objetos (GuiGenericaDinamica)
CREATE TABLE IF NOT EXISTS Interfases (codGui INT, idxIdioma INT, titulo VARCHAR(100), tpoGui INT, entidad INT, urlAyuda VARCHAR(255),
	modal INT, PRIMARY KEY (codGui, idxIdioma));
CREATE TABLE IF NOT EXISTS ObjetosInterfases (codGui INT, idxIdioma INT, panel INT, nroObj INT, tpoObj INT, nombre VARCHAR(50),
	cooX INT, cooY INT, ancho INT, alto INT, estado INT, texto VARCHAR(255), toolTip VARCHAR(255), entidad INT, campo INT,
	valMin VARCHAR(20), valMax VARCHAR(20), fuente VARCHAR(50), estilo INT, altura INT, clase VARCHAR(100), metodo VARCHAR(50),
	parametro VARCHAR(100), PRIMARY KEY (codGui, idxIdioma, panel, nroObj));
