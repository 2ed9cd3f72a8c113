// Stand-ins for kotlin-reflect's declaration descriptors, their kinds and modalities, as the descriptor renderer reads them (kotlin-reflect internals, not served under these names).
package Ob

import Hc.TypeRef

/** The renderer's declaration visitor. */
interface DeclarationVisitor

enum class ModalityKind { FINAL, SEALED, OPEN, ABSTRACT }

enum class ClassKindType {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT;

    fun isSingleton(): Boolean = this == OBJECT || this == ENUM_ENTRY
}

/** A declaration: its name, annotations and container. */
interface DeclarationNode {
    val name: String
    val annotations: List<TypeRef>
    fun getContainingDeclaration(): DeclarationNode?
}

interface VisibleMemberDecl : DeclarationNode {
    val visibility: String
}

interface CallableDecl : DeclarationNode {
    fun getOverriddenDescriptors(): Collection<CallableDecl>
}

/** A function or property: type and value parameters, receivers, return type and modality. */
interface CallableMemberDecl : CallableDecl, VisibleMemberDecl {
    val typeParameters: List<Rb.TypeParameterDeclImpl>
    val returnType: TypeRef?
    val extensionReceiverType: TypeRef?
    val modality: ModalityKind
    fun getValueParameters(): List<Rb.ValueParameterDeclImpl>
    fun hasSynthesizedParameterNames(): Boolean
    fun getContextReceiverParameters(): List<TypeRef>
}

interface FunctionDecl : CallableMemberDecl {
    val isOperator: Boolean
    val isInfix: Boolean
    val isSuspend: Boolean
    val isInline: Boolean
    fun isTailrec(): Boolean
    fun isHiddenToOvercomeSignatureClash(): Boolean
    fun isHiddenForResolutionEverywhereBesideSupercalls(): Boolean
}

interface AccessorDecl : FunctionDecl

interface TypeConstructor {
    fun getSupertypes(): Collection<TypeRef>
}

interface ClassifierDecl : DeclarationNode {
    fun getTypeConstructor(): TypeConstructor
}

interface InnerAwareClassifier : ClassifierDecl {
    fun isInner(): Boolean
}

interface TypeAliasDecl : ClassifierDecl

interface ClassDecl : InnerAwareClassifier, VisibleMemberDecl {
    val kind: ClassKindType
    val isData: Boolean
    val isInline: Boolean
    fun getModality(): ModalityKind
    fun isValue(): Boolean
    fun isFun(): Boolean
    fun isCompanionObject(): Boolean
    fun getDeclaredTypeParameters(): List<Rb.TypeParameterDeclImpl>
    fun getPrimaryConstructor(): Rb.ConstructorDeclImpl?
    fun getDefaultType(): TypeRef
    fun getContextReceivers(): List<TypeRef>
}
