package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.metamodel.sa.Picture;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Picture</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.PictureImpl#getOriginalFile <em>Original File</em>}
 * </li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.sa.impl.PictureImpl#getOriginalFileLength <em>Original File
 * Length</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.sa.impl.PictureImpl#getPictureData <em>Picture Data</em>}
 * </li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.sa.impl.PictureImpl#getPictureEncodingMethod <em>Picture
 * Encoding Method</em>}</li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.sa.impl.PictureImpl#getPictureEncodingVersion <em>Picture
 * Encoding Version</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PictureImpl extends EncyclopediaElementImpl implements Picture {
    /**
     * The default value of the '{@link #getOriginalFile() <em>Original File</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getOriginalFile()
     * @generated
     * @ordered
     */
    protected static final String ORIGINAL_FILE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getOriginalFile() <em>Original File</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getOriginalFile()
     * @generated
     * @ordered
     */
    protected String originalFile = PictureImpl.ORIGINAL_FILE_EDEFAULT;

    /**
     * The default value of the '{@link #getOriginalFileLength() <em>Original File Length</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getOriginalFileLength()
     * @generated
     * @ordered
     */
    protected static final String ORIGINAL_FILE_LENGTH_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getOriginalFileLength() <em>Original File Length</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getOriginalFileLength()
     * @generated
     * @ordered
     */
    protected String originalFileLength = PictureImpl.ORIGINAL_FILE_LENGTH_EDEFAULT;

    /**
     * The default value of the '{@link #getPictureData() <em>Picture Data</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPictureData()
     * @generated
     * @ordered
     */
    protected static final String PICTURE_DATA_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPictureData() <em>Picture Data</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPictureData()
     * @generated
     * @ordered
     */
    protected String pictureData = PictureImpl.PICTURE_DATA_EDEFAULT;

    /**
     * The default value of the '{@link #getPictureEncodingMethod() <em>Picture Encoding
     * Method</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPictureEncodingMethod()
     * @generated
     * @ordered
     */
    protected static final String PICTURE_ENCODING_METHOD_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPictureEncodingMethod() <em>Picture Encoding Method</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPictureEncodingMethod()
     * @generated
     * @ordered
     */
    protected String pictureEncodingMethod = PictureImpl.PICTURE_ENCODING_METHOD_EDEFAULT;

    /**
     * The default value of the '{@link #getPictureEncodingVersion() <em>Picture Encoding
     * Version</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPictureEncodingVersion()
     * @generated
     * @ordered
     */
    protected static final String PICTURE_ENCODING_VERSION_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPictureEncodingVersion() <em>Picture Encoding
     * Version</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPictureEncodingVersion()
     * @generated
     * @ordered
     */
    protected String pictureEncodingVersion = PictureImpl.PICTURE_ENCODING_VERSION_EDEFAULT;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected PictureImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return SaPackage.Literals.PICTURE;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getOriginalFile() {
        return originalFile;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setOriginalFile(String newOriginalFile) {
        final String oldOriginalFile = originalFile;
        originalFile = newOriginalFile;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.PICTURE__ORIGINAL_FILE,
                    oldOriginalFile, originalFile));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getOriginalFileLength() {
        return originalFileLength;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setOriginalFileLength(String newOriginalFileLength) {
        final String oldOriginalFileLength = originalFileLength;
        originalFileLength = newOriginalFileLength;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    SaPackage.PICTURE__ORIGINAL_FILE_LENGTH, oldOriginalFileLength,
                    originalFileLength));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPictureData() {
        return pictureData;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPictureData(String newPictureData) {
        final String oldPictureData = pictureData;
        pictureData = newPictureData;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.PICTURE__PICTURE_DATA,
                    oldPictureData, pictureData));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPictureEncodingMethod() {
        return pictureEncodingMethod;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPictureEncodingMethod(String newPictureEncodingMethod) {
        final String oldPictureEncodingMethod = pictureEncodingMethod;
        pictureEncodingMethod = newPictureEncodingMethod;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    SaPackage.PICTURE__PICTURE_ENCODING_METHOD, oldPictureEncodingMethod,
                    pictureEncodingMethod));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPictureEncodingVersion() {
        return pictureEncodingVersion;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPictureEncodingVersion(String newPictureEncodingVersion) {
        final String oldPictureEncodingVersion = pictureEncodingVersion;
        pictureEncodingVersion = newPictureEncodingVersion;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    SaPackage.PICTURE__PICTURE_ENCODING_VERSION, oldPictureEncodingVersion,
                    pictureEncodingVersion));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case SaPackage.PICTURE__ORIGINAL_FILE:
            return getOriginalFile();
        case SaPackage.PICTURE__ORIGINAL_FILE_LENGTH:
            return getOriginalFileLength();
        case SaPackage.PICTURE__PICTURE_DATA:
            return getPictureData();
        case SaPackage.PICTURE__PICTURE_ENCODING_METHOD:
            return getPictureEncodingMethod();
        case SaPackage.PICTURE__PICTURE_ENCODING_VERSION:
            return getPictureEncodingVersion();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case SaPackage.PICTURE__ORIGINAL_FILE:
            setOriginalFile((String) newValue);
            return;
        case SaPackage.PICTURE__ORIGINAL_FILE_LENGTH:
            setOriginalFileLength((String) newValue);
            return;
        case SaPackage.PICTURE__PICTURE_DATA:
            setPictureData((String) newValue);
            return;
        case SaPackage.PICTURE__PICTURE_ENCODING_METHOD:
            setPictureEncodingMethod((String) newValue);
            return;
        case SaPackage.PICTURE__PICTURE_ENCODING_VERSION:
            setPictureEncodingVersion((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case SaPackage.PICTURE__ORIGINAL_FILE:
            setOriginalFile(PictureImpl.ORIGINAL_FILE_EDEFAULT);
            return;
        case SaPackage.PICTURE__ORIGINAL_FILE_LENGTH:
            setOriginalFileLength(PictureImpl.ORIGINAL_FILE_LENGTH_EDEFAULT);
            return;
        case SaPackage.PICTURE__PICTURE_DATA:
            setPictureData(PictureImpl.PICTURE_DATA_EDEFAULT);
            return;
        case SaPackage.PICTURE__PICTURE_ENCODING_METHOD:
            setPictureEncodingMethod(PictureImpl.PICTURE_ENCODING_METHOD_EDEFAULT);
            return;
        case SaPackage.PICTURE__PICTURE_ENCODING_VERSION:
            setPictureEncodingVersion(PictureImpl.PICTURE_ENCODING_VERSION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case SaPackage.PICTURE__ORIGINAL_FILE:
            return PictureImpl.ORIGINAL_FILE_EDEFAULT == null ? originalFile != null : !PictureImpl.ORIGINAL_FILE_EDEFAULT.equals(originalFile);
        case SaPackage.PICTURE__ORIGINAL_FILE_LENGTH:
            return PictureImpl.ORIGINAL_FILE_LENGTH_EDEFAULT == null ? originalFileLength != null : !PictureImpl.ORIGINAL_FILE_LENGTH_EDEFAULT.equals(originalFileLength);
        case SaPackage.PICTURE__PICTURE_DATA:
            return PictureImpl.PICTURE_DATA_EDEFAULT == null ? pictureData != null : !PictureImpl.PICTURE_DATA_EDEFAULT.equals(pictureData);
        case SaPackage.PICTURE__PICTURE_ENCODING_METHOD:
            return PictureImpl.PICTURE_ENCODING_METHOD_EDEFAULT == null ? pictureEncodingMethod != null : !PictureImpl.PICTURE_ENCODING_METHOD_EDEFAULT
                    .equals(pictureEncodingMethod);
        case SaPackage.PICTURE__PICTURE_ENCODING_VERSION:
            return PictureImpl.PICTURE_ENCODING_VERSION_EDEFAULT == null ? pictureEncodingVersion != null : !PictureImpl.PICTURE_ENCODING_VERSION_EDEFAULT
                    .equals(pictureEncodingVersion);
        }
        return super.eIsSet(featureID);
    }

} // PictureImpl
