package latest.calculatorvaultnew;

/**
 * One file kept in the "Other" directory, as a row of the document list shows it.
 */
public class DocumentFile {
    private String fileName;
    private String filePath;
    private String ext;
    private long fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
